/*
 * Builds a detail-page submit event that stores the int from as a decimal string, for example 3
 * becomes "3". The page id is the hashCode of the DetailFragment class object, so every instance
 * shares it.
 */
package com.cylavik.nc.detail.statistic.event.detailparams;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailFromSubmitAltEvent extends DetailTrackEvent {
    /**
     * 详情页提交事件
     * @param from from
     */
    public DetailFromSubmitAltEvent(int from) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL,
                DetailFragment.class.hashCode(), DetailFragment.class.getSimpleName());
        putParams("from", String.valueOf(from));
    }

    @Override
    public String getEventId() {
        return "901545642607";
    }
}

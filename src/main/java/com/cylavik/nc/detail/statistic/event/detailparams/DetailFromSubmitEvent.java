/*
 * Builds a detail-page submit event with from converted to a decimal string param. The page id is
 * taken from the DetailFragment class object, not from a live fragment, so all instances share one
 * id.
 */
package com.cylavik.nc.detail.statistic.event.detailparams;

import com.cylavik.nc.detail.modules.main.view.DetailFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailFromSubmitEvent extends DetailTrackEvent {
    /**
     * 详情页提交事件
     * @param from from
     */
    public DetailFromSubmitEvent(int from) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL,
                DetailFragment.class.hashCode(), DetailFragment.class.getSimpleName());
        putParams("from", String.valueOf(from));
    }

    @Override
    public String getEventId() {
        return "901545642609";
    }
}

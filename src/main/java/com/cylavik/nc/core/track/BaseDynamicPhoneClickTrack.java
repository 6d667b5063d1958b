/*
 * Click-style track whose type, page type, object id and page all come from the caller, with an
 * optional phone number param.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 动态400点击统计
 */
public class BaseDynamicPhoneClickTrack extends BaseStatisticTrack {

    public BaseDynamicPhoneClickTrack(StatisticTrack.StatisticTrackType statisticTrackType, StatisticTrack.IPageType pageType, int objectId, String page) {
        super(statisticTrackType, pageType, objectId, page);
    }

    /**
     * Returns this so the call can be chained onto the constructor; the number goes under the
     * "tel_400" key.
     */
    public BaseDynamicPhoneClickTrack setPhoneNumber(String tel) {
        putParams("tel_400", tel);
        return this;
    }

    @Override
    public String getEventId() {
        return "";
    }
}

/*
 * Generic bottom-bar show event that takes its id and parameters from a ShowInfo; unlike
 * ClickTrack it can only be built from an explicit page type, hash code and name.
 */
package com.cylavik.nc.detail.statistic.track.bottombar;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

import java.util.Map;

/**
 * 底导条展现埋点
 */
public class ShowTrack extends BaseDetailStatisticTrack {

    public ShowTrack(StatisticTrack.IPageType pageType, int pageHashCode, String simpleName) {
        super(StatisticTrack.StatisticTrackType.SHOW, pageType, pageHashCode, simpleName);
    }


    /**
     * The event id is set even when the map is empty; otherwise each entry is copied with put, and
     * this is returned for chaining.
     */
    public ShowTrack addShowInfo(ShowInfo showBean) {
        this.setEventId(showBean.eventId);
        if (Utils.isMapEmpty(showBean.params)) {
            return this;
        }
        for (Map.Entry<String, String> entry : showBean.params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    public String getEventId() {
        return null;
    }

}

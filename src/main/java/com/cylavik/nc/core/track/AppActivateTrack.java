/*
 * Marks app activation or launch as an ACTIVATE track with no page type, no page name and an
 * object id of 0.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * app激活&启动
 */
public class AppActivateTrack extends BaseStatisticTrack{

    public AppActivateTrack() {
        super(StatisticTrack.StatisticTrackType.ACTIVATE, null , 0, null);
    }

    @Override
    public String getEventId() {
        return null;
    }

}

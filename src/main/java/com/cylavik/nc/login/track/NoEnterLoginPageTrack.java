/*
 * MONITOR statistic tied to no fragment or activity, carrying an int reason as text.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class NoEnterLoginPageTrack extends BaseStatisticTrack {
    public NoEnterLoginPageTrack(int type, StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.MONITOR, pageType, "");
        // The int is sent as text, so 3 becomes "3".
        putParam("reason", String.valueOf(type));
    }

    @Override
    public String getTrackId() {
        return "901577073813";
    }
}

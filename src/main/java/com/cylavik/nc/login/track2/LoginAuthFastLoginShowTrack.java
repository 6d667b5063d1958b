/*
 * Show event for the auth login screen. It is always reported under the FASTLOGIN page type, so
 * callers pass no arguments.
 */
package com.cylavik.nc.login.track2;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class LoginAuthFastLoginShowTrack extends PageStatisticTrack {

    public LoginAuthFastLoginShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FASTLOGIN, "LoginAuthActivity");
    }

    @Override
    public String getEventId() {
        return "95916526";
    }
}

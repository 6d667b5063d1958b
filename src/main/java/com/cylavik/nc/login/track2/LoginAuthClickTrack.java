/*
 * Click statistics event for the auth login screen, reported under the caller's page type with the
 * label "LoginAuthActivity".
 */
package com.cylavik.nc.login.track2;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginAuthClickTrack extends PageStatisticTrack {

    public LoginAuthClickTrack(StatisticTrack.IPageType type) {
        super(StatisticTrack.StatisticTrackType.CLICK, type,  "LoginAuthActivity");
    }

    @Override
    public String getEventId() {
        return "95360611";
    }
}

/*
 * Click event for the auth login screen, like LoginAuthClickTrack but with its own event id, under
 * the caller's page type.
 */
package com.cylavik.nc.login.track2;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginAuthOtherClickTrack extends PageStatisticTrack {

    public LoginAuthOtherClickTrack(StatisticTrack.IPageType pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, "LoginAuthActivity");
    }

    @Override
    public String getEventId() {
        return "95273780";
    }
}

/*
 * Submit statistics event for the auth login screen. The constructor's error argument is stored
 * under the "resultCode" parameter, next to title and message.
 */
package com.cylavik.nc.login.track2;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginAuthSubmitTrack extends PageStatisticTrack {

    public LoginAuthSubmitTrack(StatisticTrack.IPageType type, String title, String error, String message) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, type,  "LoginAuthActivity");
        this.putParams("title", title);
        this.putParams("resultCode", error);
        this.putParams("message", message);
    }

    @Override
    public String getEventId() {
        return "95526523";
    }
}

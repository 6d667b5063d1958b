/*
 * Statistics event for a dialog on the auth login screen. It is sent with the CLICK type and
 * carries the dialog's title, message and cost as parameters, under the caller's page type.
 */
package com.cylavik.nc.login.track2;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class LoginAuthDialogTrack extends PageStatisticTrack {

    public LoginAuthDialogTrack(StatisticTrack.IPageType type, String title, String message, String cost) {
        super(StatisticTrack.StatisticTrackType.CLICK, type, "LoginAuthActivity");
        this.putParams("title", title);
        this.putParams("message", message);
        this.putParams("cost", cost);
    }
    @Override
    public String getEventId() {
        return "95457931";
    }
}

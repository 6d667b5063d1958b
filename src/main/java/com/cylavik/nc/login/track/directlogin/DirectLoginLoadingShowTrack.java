/*
 * A show statistic event on the fast-login page type with a fixed event id. It takes no arguments,
 * and its path is always "LoginAuthActivity".
 */
package com.cylavik.nc.login.track.directlogin;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DirectLoginLoadingShowTrack extends BaseStatisticTrack {
    public DirectLoginLoadingShowTrack() {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FASTLOGIN, "LoginAuthActivity");
    }

    @Override
    public String getEventId() {
        return "95916526";
    }
}

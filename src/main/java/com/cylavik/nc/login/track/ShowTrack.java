/*
 * Reports a show event for the page named pageName, with the page type supplied by the caller.
 */
package com.cylavik.nc.login.track;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class ShowTrack extends PageStatisticTrack {
    public ShowTrack(StatisticTrack.IPageType listener, String pageName) {
        super(StatisticTrack.StatisticTrackType.SHOW, listener, pageName);
    }

    @Override
    public String getEventId() {
        return "901545643287";
    }
}

/*
 * Reports a page-load event for a fragment, passing its hash code and simple class name to the
 * base track, and returns an empty event id.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class ActivityPageLoadTrack extends PageStatisticTrack {
    public ActivityPageLoadTrack(StatisticTrack.IPageType listener, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, listener, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}

/*
 * Reports a click event with its own fixed event id, passing the given fragment's hash code and
 * simple class name to the base track.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class ActivityClickTrack extends PageStatisticTrack {
    public ActivityClickTrack(StatisticTrack.IPageType listener, Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, listener, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95923059";
    }
}

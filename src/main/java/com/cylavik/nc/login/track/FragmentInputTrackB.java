/*
 * Reports a fragment input event under an event id that differs from FragmentInputTrack's. It
 * passes the fragment's hash code and simple class name to the base track.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class FragmentInputTrackB extends PageStatisticTrack {
    public FragmentInputTrackB(Fragment fragment, StatisticTrack.IPageType listener) {
        super(StatisticTrack.StatisticTrackType.INPUT, listener, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95774478";
    }
}

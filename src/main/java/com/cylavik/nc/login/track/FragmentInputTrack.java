/*
 * Reports an input event on a fragment page under a fixed event id, passing the fragment's hash
 * code and simple class name to the base track.
 */
package com.cylavik.nc.login.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class FragmentInputTrack extends PageStatisticTrack {
    public FragmentInputTrack(Fragment fragment, StatisticTrack.IPageType listener) {
        super(StatisticTrack.StatisticTrackType.INPUT, listener, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95548702";
    }
}

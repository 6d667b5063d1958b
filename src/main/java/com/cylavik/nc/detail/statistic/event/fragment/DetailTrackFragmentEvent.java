/*
 * Builds a detail-page click event tied to the fragment's hashCode and simple class name. Unlike
 * the other fragment events here, it extends PageStatisticTrack directly rather than
 * DetailTrackEvent.
 */
package com.cylavik.nc.detail.statistic.event.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.statistic.StatisticTrack;

public class DetailTrackFragmentEvent extends PageStatisticTrack {
    public DetailTrackFragmentEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95399142";
    }
}

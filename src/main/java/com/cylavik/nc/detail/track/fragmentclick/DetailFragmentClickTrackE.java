/*
 * Defines a click statistics event of page type DETAIL for the given fragment, built from the
 * fragment's hash code and simple class name, with a fixed event id.
 */
package com.cylavik.nc.detail.track.fragmentclick;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentClickTrackE extends DetailTrackEvent {

    public DetailFragmentClickTrackE(Fragment fragment) {
        // The fragment is dereferenced here, so passing null throws a NullPointerException.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95823083";
    }
}

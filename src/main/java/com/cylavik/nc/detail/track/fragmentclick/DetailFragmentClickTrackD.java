/*
 * Defines a click statistics event of page type DETAIL for the given fragment, built the same way
 * as the other DetailFragmentClickTrack classes but with its own event id.
 */
package com.cylavik.nc.detail.track.fragmentclick;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentClickTrackD extends DetailTrackEvent {

    public DetailFragmentClickTrackD(Fragment fragment) {
        // The event gets the runtime class name, so a subclass of the fragment reports its own
        // simple name.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95597296";
    }
}

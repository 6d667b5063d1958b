/*
 * Defines a click statistics event of page type DETAIL for the given fragment, built the same way
 * as the other DetailFragmentClickTrack classes but with its own event id.
 */
package com.cylavik.nc.detail.track.fragmentclick;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentClickTrackB extends DetailTrackEvent {

    public DetailFragmentClickTrackB(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    /**
     * The returned id is the only thing that separates this class from its sibling click events.
     */
    @Override
    public String getEventId() {
        return "95397207";
    }
}

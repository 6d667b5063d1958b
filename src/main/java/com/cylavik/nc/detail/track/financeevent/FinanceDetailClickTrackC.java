/*
 * Defines a click statistics event of page type DETAIL for the given fragment; the fragment's hash
 * code and simple class name go to the DetailTrackEvent constructor.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceDetailClickTrackC extends DetailTrackEvent {

    public FinanceDetailClickTrackC(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    /**
     * Returns a fixed id; it is the only thing that separates this event from other DETAIL click
     * events built the same way.
     */
    @Override
    public String getEventId() {
        return "95200441";
    }
}

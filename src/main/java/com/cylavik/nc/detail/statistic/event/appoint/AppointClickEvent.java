/*
 * Builds a click tracking event for the appointment page, taking its page id from the fragment's
 * hashCode and its page name from the fragment's simple class name.
 */
package com.cylavik.nc.detail.statistic.event.appoint;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class AppointClickEvent extends DetailTrackEvent {
    public AppointClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.APPOINT,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95919847";
    }
}

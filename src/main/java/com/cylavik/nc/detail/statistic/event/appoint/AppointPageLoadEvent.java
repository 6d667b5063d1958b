/*
 * Builds a page-load tracking event for the appointment page with no extra params. It is tied to
 * the given fragment through that fragment's hashCode and simple class name.
 */
package com.cylavik.nc.detail.statistic.event.appoint;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class AppointPageLoadEvent extends DetailTrackEvent {
    public AppointPageLoadEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.PAGE_LOAD, PageType.APPOINT,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}

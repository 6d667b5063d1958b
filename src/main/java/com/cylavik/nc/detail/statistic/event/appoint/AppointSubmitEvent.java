/*
 * Builds a submit event for the appointment page that carries "title" and "result" params. Unlike
 * its sibling appointment events, it takes an androidx Fragment rather than the support-library
 * Fragment.
 */
package com.cylavik.nc.detail.statistic.event.appoint;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class AppointSubmitEvent extends DetailTrackEvent {
    public AppointSubmitEvent(Fragment fragment, String title, String result) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.APPOINT,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        this.putParams("title", title);
        this.putParams("result", result);
    }

    @Override
    public String getEventId() {
        return "95060872";
    }
}

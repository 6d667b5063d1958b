/*
 * Builds an appointment-page click event that also records the clicked title under the "title"
 * param. The page id and name come from the fragment's hashCode and simple class name.
 */
package com.cylavik.nc.detail.statistic.event.appoint;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class AppointClickTitleEvent extends DetailTrackEvent {
    public AppointClickTitleEvent(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.APPOINT,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        this.putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "95192110";
    }
}

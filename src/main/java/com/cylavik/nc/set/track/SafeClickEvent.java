/*
 * Click analytics event for the SAFE page type. It is tied to the fragment by its hashCode and
 * simple class name and tagged with a fixed event id.
 */
package com.cylavik.nc.set.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SafeClickEvent extends PageStatisticTrack {

    public SafeClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SAFE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070736";
    }
}

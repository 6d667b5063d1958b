/*
 * Show analytics event for the SAFE page type. It is tied to the fragment by its hashCode and
 * simple class name and tagged with its own fixed event id.
 */
package com.cylavik.nc.set.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SafeShowEvent extends PageStatisticTrack {

    public SafeShowEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.SAFE, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070735";
    }
}

/*
 * Describes a show event for the detail page with no parameters, marking which fragment instance
 * appeared by passing its hash code and simple class name to the base event.
 */
package com.cylavik.nc.detail.track.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentShowTrack extends DetailTrackEvent {
    public DetailFragmentShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95698379";
    }
}

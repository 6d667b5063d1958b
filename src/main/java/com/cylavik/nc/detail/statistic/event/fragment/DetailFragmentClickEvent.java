/*
 * Builds a detail-page click event with no params. Its page id is the fragment's hashCode and its
 * page name is the fragment's simple class name.
 */
package com.cylavik.nc.detail.statistic.event.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailFragmentClickEvent extends DetailTrackEvent {
    public DetailFragmentClickEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95274410";
    }
}

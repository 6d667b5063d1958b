/*
 * Builds a detail-page click event with no params, tied to the fragment through its hashCode and
 * simple class name. It differs from its siblings only in its event id.
 */
package com.cylavik.nc.detail.statistic.event.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailFragmentTapEvent extends DetailTrackEvent {
    public DetailFragmentTapEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95434354";
    }
}

/*
 * Builds a detail-page click event with no params, tied to the fragment through its hashCode and
 * simple class name. It differs from the other fragment click events only in its event id.
 */
package com.cylavik.nc.detail.statistic.event.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailFragmentAltEvent extends DetailTrackEvent {
    public DetailFragmentAltEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95516096";
    }
}

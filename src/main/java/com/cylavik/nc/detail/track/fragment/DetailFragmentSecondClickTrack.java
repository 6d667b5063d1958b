/*
 * A parameterless detail-page click built the same way as DetailFragmentClickTrack but reported
 * under a different fixed event id; the fragment is identified by hash code and simple class name.
 */
package com.cylavik.nc.detail.track.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentSecondClickTrack extends DetailTrackEvent {
    public DetailFragmentSecondClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95859347";
    }
}

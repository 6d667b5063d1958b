/*
 * Describes a submit action on the detail page with no parameters; the fragment is identified by
 * its hash code and simple class name, and the event id is fixed.
 */
package com.cylavik.nc.detail.track.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentSubmitTrack extends DetailTrackEvent {
    public DetailFragmentSubmitTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545642606";
    }
}

/*
 * Builds a detail-page show (exposure) event with no params. The page id is the fragment's
 * hashCode and the page name is its simple class name.
 */
package com.cylavik.nc.detail.statistic.event.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import com.cylavik.nc.detail.track.DetailTrackEvent;

public class DetailFragmentShowEvent extends DetailTrackEvent {

    public DetailFragmentShowEvent(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95084390";
    }
}

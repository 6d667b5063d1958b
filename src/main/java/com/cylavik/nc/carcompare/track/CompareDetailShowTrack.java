/*
 * Show track for the compare detail page type. It passes the fragment's hash code and simple class
 * name to the page track, adds no params and reports a fixed event id.
 */
package com.cylavik.nc.carcompare.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareDetailShowTrack extends PageStatisticTrack {
    public CompareDetailShowTrack(Fragment fromFragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.COMPARE_DETAIL, fromFragment.hashCode(), fromFragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070645";
    }
}

/*
 * Records a detail page click, passing the caller's btn string as a param alongside the fragment
 * hash and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CeilingClickTrack extends BaseDetailStatisticTrack {
    public CeilingClickTrack(Fragment fragment ,String btn) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("btn",btn);
    }

    @Override
    public String getTrackId() {
        // The inherited isDetailAbEnabled check picks between two ids, so the same click reports
        // under either one.
        if (isDetailAbEnabled()) {
            return "901545647200";
        }
        return "95399911";
    }
}

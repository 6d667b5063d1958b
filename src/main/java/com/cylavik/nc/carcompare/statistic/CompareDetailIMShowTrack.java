/*
 * Show event matching the IM click track on COMPARE_DETAIL, identified by the fragment's hash code
 * and class name, and carrying no extra parameters.
 */
package com.cylavik.nc.carcompare.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CompareDetailIMShowTrack extends BaseStatisticTrack {
    public CompareDetailIMShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW,
                PageType.COMPARE_DETAIL,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577070645";
    }
}

/*
 * Records a detail page click with no extra params, identified by the fragment's hash and simple
 * class name and a fixed track id.
 */
package com.cylavik.nc.detail.statistic.track.detail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailShareClickTrack extends BaseDetailStatisticTrack{
    public DetailShareClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());

    }

    @Override
    public String getTrackId() {
        return "95637572";
    }
}

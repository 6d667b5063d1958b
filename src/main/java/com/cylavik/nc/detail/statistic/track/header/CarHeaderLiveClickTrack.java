/*
 * Builds a detail-page click event with no parameters, keyed to the fragment's hash code and class
 * name. It extends BaseStatisticTrack directly instead of the detail-specific base.
 */
package com.cylavik.nc.detail.statistic.track.header;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarHeaderLiveClickTrack extends BaseStatisticTrack {
    public CarHeaderLiveClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545644027";
    }
}

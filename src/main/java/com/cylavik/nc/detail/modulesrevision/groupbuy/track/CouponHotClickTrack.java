/*
 * Click statistic for the detail page, identified by the fragment's hash code and simple class
 * name and reported under a fixed track id.
 */
package com.cylavik.nc.detail.modulesrevision.groupbuy.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CouponHotClickTrack extends BaseDetailStatisticTrack {

    public CouponHotClickTrack(Fragment fragment) {
        // Each new instance reads the fragment's identity here, so a null fragment fails at
        // construction.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901577070620";
    }
}

/*
 * Click event for the appearance image banner on the detail page, with no extra parameters.
 */
package com.cylavik.nc.detail.statistic.track.banner;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 外观图图点击
 */
public class BannerClickTrack extends BaseDetailStatisticTrack {
    /**
     * The fragment must be non-null, since its hash code and class are read in the super call.
     */
    public BannerClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95992317";
    }
}

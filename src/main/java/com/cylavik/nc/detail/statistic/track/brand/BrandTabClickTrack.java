/*
 * Click event for a brand tab, keyed to the fragment instance and carrying the tab title; it
 * extends BaseStatisticTrack directly, unlike the after-sale and bottom-bar tracks.
 */
package com.cylavik.nc.detail.statistic.track.brand;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class BrandTabClickTrack extends BaseStatisticTrack {
    public BrandTabClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(),
                fragment.getClass().getSimpleName());
        put("title", title);
    }

    @Override
    public String getEventId() {
        return "901545643942";
    }
}

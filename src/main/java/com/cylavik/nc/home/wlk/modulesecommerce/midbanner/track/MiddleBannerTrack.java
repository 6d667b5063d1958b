/*
 * Click-tracking event for the middle banner, tied to the hosting fragment and committed by the
 * view on each tap.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.midbanner.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

public class MiddleBannerTrack extends BaseIndexTrack {
    public MiddleBannerTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }
}

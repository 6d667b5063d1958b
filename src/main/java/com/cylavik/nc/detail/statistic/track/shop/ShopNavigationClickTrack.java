/*
 * Records a click on shop navigation on the detail page, built on the general BaseStatisticTrack
 * rather than the detail base, identified by the fragment's hash code and class name.
 */
package com.cylavik.nc.detail.statistic.track.shop;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 门店导航点击埋点
 */
public class ShopNavigationClickTrack extends BaseStatisticTrack {

    public ShopNavigationClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95399142";
    }
}

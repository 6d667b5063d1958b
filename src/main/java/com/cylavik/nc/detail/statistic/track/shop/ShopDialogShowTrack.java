/*
 * Records a show event when the detail page shop dialog appears, identified by the fragment's hash
 * code and simple class name, and reports a fixed track code for this event.
 */
package com.cylavik.nc.detail.statistic.track.shop;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页弹出门店弹窗埋点
 */
public class ShopDialogShowTrack extends BaseDetailStatisticTrack {

    public ShopDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95084390";
    }
}

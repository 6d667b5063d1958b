/*
 * Records the confirm click in the detail page shop dialog, identified by the fragment's hash code
 * and simple class name, and reports a fixed track code for this event.
 */
package com.cylavik.nc.detail.statistic.track.shop;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页门店弹窗-确认埋点
 */
public class ShopDialogConfirmClickTrack extends BaseDetailStatisticTrack {

    public ShopDialogConfirmClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackCode() {
        return "95274410";
    }
}

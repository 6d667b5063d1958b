/*
 * Describes a click event on the detail page that adds no fields, identified only by the
 * fragment's hash code, simple class name and a fixed track id.
 */
package com.cylavik.nc.detail.statistic.track.promotion;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 优惠活动区域点击埋点
 */
public class PromotionAreaClickTrack extends BaseDetailStatisticTrack {
    public PromotionAreaClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95057996";
    }
}

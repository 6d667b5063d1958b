/*
 * Click track for the discount module that records the owning fragment's hash code and simple
 * class name and the clicked view's tracking data, and is sent under a fixed event id.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.track;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DiscountClickTrack extends BaseDetailStatisticTrack {

    public DiscountClickTrack(Fragment fragment, View view) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putViewMti(view);
    }

    @Override
    public String getEventId() {
        return "901545647175";
    }
}

/*
 * Click event for car purchase consulting on the detail page, with no parameters beyond the page
 * identity taken from the fragment instance hash code and class simple name.
 */
package com.cylavik.nc.detail.statistic.track.buycarconsult;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 购车咨询点击
 */
public class BuyCarConsultClickTrack extends BaseDetailStatisticTrack {
    public BuyCarConsultClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95486198";
    }
}

/*
 * Describes a show event on the finance plan detail page type rather than the plain detail page,
 * carrying only the fragment's hash code and simple class name plus a fixed track id.
 */
package com.cylavik.nc.detail.statistic.track.instalmentdetail;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 分期明细区域展示
 */
public class InstalmentDetailShowTrack extends BaseDetailStatisticTrack {

    public InstalmentDetailShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCEPLAN_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545645511";
    }
}

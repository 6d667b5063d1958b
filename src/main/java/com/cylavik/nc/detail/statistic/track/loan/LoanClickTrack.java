/*
 * Describes a click event on the detail page with no fields of its own.
 */
package com.cylavik.nc.detail.statistic.track.loan;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 我要贷款点击埋点
 */

public class LoanClickTrack extends BaseDetailStatisticTrack {

    public LoanClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        // Kept as a String so the leading zero stays part of the id, since a numeric type would
        // drop it.
        return "05345847";
    }
}

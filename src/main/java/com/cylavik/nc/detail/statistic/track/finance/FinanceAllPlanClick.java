/*
 * Builds a CLICK statistic for the detail page, tied to the calling fragment by its hashCode and
 * simple class name.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceAllPlanClick extends BaseDetailStatisticTrack {

    public FinanceAllPlanClick(Fragment fragment) {
        // The page type is DETAIL, not FINANCE_DETAIL, even though this class sits in the finance
        // package.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95360674";
    }
}

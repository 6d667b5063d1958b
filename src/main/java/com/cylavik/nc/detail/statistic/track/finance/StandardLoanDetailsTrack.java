/*
 * Builds a CLICK statistic for the finance detail page, tied to the calling fragment by its
 * hashCode and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.finance;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class StandardLoanDetailsTrack extends BaseStatisticTrack {

    public StandardLoanDetailsTrack(Fragment fragment) {
        // No parameters are added, so each event from this track differs only in the fragment
        // identity passed here.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643939";
    }
}

/*
 * Defines a click statistics event for a fragment on the FINANCE_DETAIL page, built on
 * PageStatisticTrack rather than DetailTrackEvent, with a fixed event id.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceFragmentClickTrack extends PageStatisticTrack {

    public FinanceFragmentClickTrack(Fragment fragment) {
        // A null fragment fails here with a NullPointerException, because hashCode and getClass
        // are called on it.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643939";
    }
}

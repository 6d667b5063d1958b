/*
 * Defines a click event on the FINANCE_DETAIL page carrying a title and a type, built on
 * PageStatisticTrack with the fragment's hash code and simple class name.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceTitleTypeClickTrack extends PageStatisticTrack {

    public FinanceTitleTypeClickTrack(Fragment fragment, String title, String type) {
        // A null fragment throws a NullPointerException here; title and type are stored afterwards
        // exactly as given.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643611";
    }
}

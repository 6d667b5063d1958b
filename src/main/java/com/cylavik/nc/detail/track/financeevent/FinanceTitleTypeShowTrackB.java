/*
 * Defines a title and type show event on the FINANCE_DETAIL page, built on DetailTrackEvent rather
 * than PageStatisticTrack and sent under its own fixed event id.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceTitleTypeShowTrackB extends DetailTrackEvent {

    public FinanceTitleTypeShowTrackB(Fragment fragment, String title, String type) {
        // A null fragment throws a NullPointerException here, before any parameter is added.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643609";
    }
}

/*
 * Defines a title and type click event on the FINANCE_DETAIL page. It matches
 * FinanceTitleTypeClickTrack except that it extends DetailTrackEvent and has its own event id.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceTitleTypeClickTrackB extends DetailTrackEvent {

    public FinanceTitleTypeClickTrackB(Fragment fragment, String title, String type) {
        // The super call runs first, so the base fields are set before the title and type
        // parameters are added.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643610";
    }
}

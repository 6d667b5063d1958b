/*
 * Defines a show event on the FINANCE_DETAIL page carrying a title and a type, built on
 * PageStatisticTrack with the fragment's hash code and simple class name.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceTitleTypeShowTrack extends PageStatisticTrack {

    public FinanceTitleTypeShowTrack(Fragment fragment, String title, String type) {
        // SHOW is what sets this apart from FinanceTitleTypeClickTrack; the parameters and the
        // page are the same.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545643938";
    }
}

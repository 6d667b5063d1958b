/*
 * Defines a SUBMIT statistics event on the FINANCE_DETAIL page that records which car and finance
 * plan were submitted. The source page is always fixed as "compare_price".
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceSubmitTrack extends PageStatisticTrack {

    public FinanceSubmitTrack(Fragment fragment, String carId, String financeId) {
        // The super call must come first, so the base event exists before putParams adds entries
        // to it.
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("carId", carId);
        putParams("financeId", financeId);
        // fromPage is a constant, so any caller sending this event reports "compare_price",
        // whatever screen it comes from.
        putParams("fromPage", "compare_price");
    }

    @Override
    public String getEventId() {
        return "901545642267";
    }
}

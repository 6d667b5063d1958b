/*
 * Defines a click event on the FINANCE_DETAIL page that carries a caller-supplied "type" parameter
 * and needs no fragment instance.
 */
package com.cylavik.nc.detail.track.financeevent;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceImproveClickTrack extends DetailTrackEvent {

    public FinanceImproveClickTrack(String type) {
        // The source name is a fixed string literal, not taken from a class, so renaming a
        // fragment class does not change it.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, "FinanceDetailImproveFragment");
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545645510";
    }
}

/*
 * Defines a show statistics event for the FINANCE_DETAIL page that needs no fragment instance and
 * names FullPricePlanFragment as its source.
 */
package com.cylavik.nc.detail.track.financeevent;

import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceFullPricePlanShowTrack extends DetailTrackEvent {

    public FinanceFullPricePlanShowTrack() {
        // Uses the three-argument super constructor, so no fragment hash is passed, only the
        // class's simple name, which is the same for every event.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FINANCE_DETAIL, FullPricePlanFragment.class.getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643940";
    }
}

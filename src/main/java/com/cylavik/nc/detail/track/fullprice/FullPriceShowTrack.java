/*
 * Defines a show event on the FULL_PRICE_DETAIL page with no parameters, attributed by class name
 * to FullPricePlanFragment and sent under a fixed event id.
 */
package com.cylavik.nc.detail.track.fullprice;

import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FullPriceShowTrack extends DetailTrackEvent {

    public FullPriceShowTrack() {
        // Uses the three-argument super constructor, so no fragment hash is passed, only a class
        // name.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901545643615";
    }
}

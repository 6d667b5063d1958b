/*
 * Defines a show event on the FULL_PRICE_DETAIL page that records a caller-supplied name and names
 * FullPricePlanFragment as its source without needing a fragment instance.
 */
package com.cylavik.nc.detail.track.fullprice;

import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FullPriceNameShowTrack extends DetailTrackEvent {

    public FullPriceNameShowTrack(String name) {
        // No fragment hash is passed, so every instance reports the same source name, and only the
        // name parameter tells them apart.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        putParams("name", name);
    }

    @Override
    public String getEventId() {
        return "901545643617";
    }
}

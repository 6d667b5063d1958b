/*
 * Describes a click on the full-price plan page, always attributed to FullPricePlanFragment by
 * class name, whatever object fires it. Both constructors store name and title, and the second
 * also attaches a caller-supplied label and JSON params.
 */
package com.cylavik.nc.detail.track.fullprice2;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * @Description 一口价方案页点击埋点
 */
public class FullPricePlanClickTrack extends DetailTrackEvent {

    public FullPricePlanClickTrack(String name, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        putParams("name", name);
        putParams("title", title);
    }

    public FullPricePlanClickTrack(String name, String title, String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        putParams("name", name);
        putParams("title", title);

        // This runs after name and title are put, so both sets of data end up on the same event.
        withLabelAndParams(label, params);
    }

    @Override
    public String getEventId() {
        return "901545643616";
    }
}

/*
 * Describes a click on the full-price plan page whose only data are a caller-supplied label and
 * JSON params, attributed to FullPricePlanFragment by class name rather than by a fragment
 * instance.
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
public class FullPricePlanParamClickTrack extends DetailTrackEvent {

    public FullPricePlanParamClickTrack(String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());

        withLabelAndParams(label, params);
    }

    @Override
    public String getEventId() {
        return "901545643614";
    }
}

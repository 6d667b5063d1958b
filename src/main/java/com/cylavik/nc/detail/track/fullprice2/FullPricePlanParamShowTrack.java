/*
 * The show counterpart of FullPricePlanParamClickTrack: a SHOW event on the full-price detail
 * page, attributed to FullPricePlanFragment by class name, whose only data are the caller's label
 * and JSON params.
 */
package com.cylavik.nc.detail.track.fullprice2;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * @Description 一口价方案页展现埋点
 */
public class FullPricePlanParamShowTrack extends DetailTrackEvent {

    public FullPricePlanParamShowTrack(String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());

        withLabelAndParams(label, params);
    }

    @Override
    public String getEventId() {
        return "901545643615";
    }
}

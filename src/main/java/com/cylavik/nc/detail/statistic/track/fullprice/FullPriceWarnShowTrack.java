/*
 * Builds a show event on the full-price detail page, labelled with the plan fragment's class name
 * and carrying a JSON payload under the given key. It differs from the matching click event only
 * in event type and returned id.
 */
package com.cylavik.nc.detail.statistic.track.fullprice;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 一口价提醒曝光埋点
 */
public class FullPriceWarnShowTrack extends BaseDetailStatisticTrack{
    public FullPriceWarnShowTrack(String key, JsonElement json) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        withMtiJson(key, json);
    }
    @Override
    public String getTrackId() {
        return "901545643615";
    }
}

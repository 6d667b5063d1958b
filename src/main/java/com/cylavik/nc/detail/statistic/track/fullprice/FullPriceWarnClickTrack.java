/*
 * Builds a click event on the full-price detail page, labelled with the plan fragment's class
 * name. Its only extra data is a JSON payload stored through withMtiJson under the given key.
 */
package com.cylavik.nc.detail.statistic.track.fullprice;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 一口价提醒点击埋点
 */
public class FullPriceWarnClickTrack extends BaseDetailStatisticTrack{
    public FullPriceWarnClickTrack(String key, JsonElement json) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        withMtiJson(key, json);
    }
    @Override
    public String getTrackId() {
        return "901545643614";
    }
}

/*
 * Builds click events on the full-price detail page, labelled with the plan fragment's class name.
 * Each event carries name and title parameters, and one form also adds a JSON payload under a
 * caller-given key.
 */
package com.cylavik.nc.detail.statistic.track.fullprice;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.detail.subpage.fullpricedetail.view.FullPricePlanFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ComboItemClickTrack extends BaseDetailStatisticTrack {
    public ComboItemClickTrack(String name, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        putParams("name", name);
        putParams("title", title);
    }

    /**
     * Works like the two-argument form, then attaches the JSON element through withMtiJson after
     * the name and title are stored.
     */
    public ComboItemClickTrack(String name, String title, String key, JsonElement element) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FULL_PRICE_DETAIL, FullPricePlanFragment.class.getSimpleName());
        putParams("name", name);
        putParams("title", title);
        withMtiJson(key, element);
    }

    @Override
    public String getTrackId() {
        return "901545643616";
    }
}

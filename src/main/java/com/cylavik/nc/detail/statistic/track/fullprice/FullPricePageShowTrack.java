/*
 * Builds the show event for the full-price detail page, labelled with whichever fragment is passed
 * in and carrying a JSON payload under the given key.
 */
package com.cylavik.nc.detail.statistic.track.fullprice;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 一口价曝光埋点
 */
public class FullPricePageShowTrack extends BaseDetailStatisticTrack{
    public FullPricePageShowTrack(Fragment fragment, String key, JsonElement json) {
        // The fragment must not be null, because its class is read here before anything else.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, fragment.getClass().getSimpleName());
        withMtiJson(key, json);
    }

    @Override
    public String getTrackId() {
        return "901545643613";
    }
}

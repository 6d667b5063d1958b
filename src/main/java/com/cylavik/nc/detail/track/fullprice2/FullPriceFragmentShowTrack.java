/*
 * Describes a show event on the full-price detail page for any fragment, carrying the caller's
 * label and JSON parameters.
 */
package com.cylavik.nc.detail.track.fullprice2;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * @Description 输入fragment name
 */
public class FullPriceFragmentShowTrack extends DetailTrackEvent{

    public FullPriceFragmentShowTrack(Fragment fragment, String label, JsonElement params) {
        // This super overload takes only the simple class name, without the fragment's hash code.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.FULL_PRICE_DETAIL, fragment.getClass().getSimpleName());

        withLabelAndParams(label, params);
    }

    @Override
    public String getEventId() {
        return "901545643613";
    }
}

/*
 * Defines a click event for a fragment on the config detail page. It carries the product id secret
 * along with the caller's label and params, and it is tied to the fragment through its hash code
 * and simple class name.
 */
package com.cylavik.nc.detail.modules.configdetail.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigFragmentClickSimpleTrack extends DetailTrackEvent {

    @Override
    public String getEventId() {
        return "901545646022";
    }

    public ConfigFragmentClickSimpleTrack(Fragment fragment, String productIdSecret, String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CONFIG_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("productIdSecret", productIdSecret);
        withLabelAndParams(label, params);
    }
}

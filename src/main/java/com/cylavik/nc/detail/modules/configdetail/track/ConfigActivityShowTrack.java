/*
 * Defines the show event for the config detail activity. It records the product id secret as a
 * named param, then applies the caller's label and params, and it is tied to the activity through
 * its hash code and simple class name.
 */
package com.cylavik.nc.detail.modules.configdetail.track;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigActivityShowTrack extends DetailTrackEvent {

    @Override
    public String getEventId() {
        return "901545646026";
    }

    public ConfigActivityShowTrack(Activity activity, String productIdSecret, String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CONFIG_DETAIL, activity.hashCode(), activity.getClass().getSimpleName());
        putParams("productIdSecret", productIdSecret);
        withLabelAndParams(label, params);
    }
}

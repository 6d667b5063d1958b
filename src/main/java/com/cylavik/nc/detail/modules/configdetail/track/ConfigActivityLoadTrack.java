/*
 * Defines a show event for the config detail page, tied to the given activity through its hash
 * code and simple class name, and carrying the caller's label and params.
 */
package com.cylavik.nc.detail.modules.configdetail.track;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigActivityLoadTrack extends DetailTrackEvent {

    @Override
    public String getEventId() {
        return "901545647944";
    }

    public ConfigActivityLoadTrack(Activity activity, String label, JsonElement params) {
        // The activity is dereferenced here, so a null activity fails at construction.
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CONFIG_DETAIL, activity.hashCode(), activity.getClass().getSimpleName());
        withLabelAndParams(label, params);
    }
}

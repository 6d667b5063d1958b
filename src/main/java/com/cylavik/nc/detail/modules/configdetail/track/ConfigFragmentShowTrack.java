/*
 * Defines a show event for a fragment on the config detail page. It carries only the caller's
 * label and params, and it is tied to the fragment through its hash code and simple class name.
 */
package com.cylavik.nc.detail.modules.configdetail.track;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ConfigFragmentShowTrack extends DetailTrackEvent {

    @Override
    public String getEventId() {
        return "901545646023";
    }

    public ConfigFragmentShowTrack(Fragment fragment, String label, JsonElement params) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CONFIG_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        withLabelAndParams(label, params);
    }
}

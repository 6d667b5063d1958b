/*
 * Defines a click event on the DETAIL page for a fragment that carries a display name and a Gson
 * JsonElement passed to withLabelAndParams. It is built like DetailFragmentGsonClickTrackA but has
 * its own event id.
 */
package com.cylavik.nc.detail.track.gsonclick;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentGsonClickTrackB extends DetailTrackEvent {

    public DetailFragmentGsonClickTrackB(Fragment fragment, String displayName, JsonElement holderList) {
        // The fragment is dereferenced for its hash code and class name, so a null fragment throws
        // a NullPointerException before any label is attached.
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        withLabelAndParams(displayName, holderList);
    }

    @Override
    public String getEventId() {
        return "901545647940";
    }
}

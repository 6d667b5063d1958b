/*
 * Defines a click event on the DETAIL page for a fragment and attaches a display name and a Gson
 * JsonElement through the inherited withLabelAndParams helper. The event also carries the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.detail.track.gsonclick;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class DetailFragmentGsonClickTrackA extends DetailTrackEvent {

    public DetailFragmentGsonClickTrackA(Fragment fragment, String displayName, JsonElement holderList) {
        super(StatisticTrack.StatisticTrackType.CLICK,
                PageType.DETAIL,
                fragment.hashCode(), fragment.getClass().getSimpleName());
        // This runs after the super call, so the helper works on a fully set-up base event; how it
        // reads holderList is decided in DetailTrackEvent.
        withLabelAndParams(displayName, holderList);
    }

    @Override
    public String getEventId() {
        return "901545647195";
    }
}

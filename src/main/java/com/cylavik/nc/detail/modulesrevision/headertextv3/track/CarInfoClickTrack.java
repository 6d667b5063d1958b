/*
 * Builds a click statistic event for the detail page, keyed by the fragment's hash code and simple
 * class name, and tagged with a title.
 */
package com.cylavik.nc.detail.modulesrevision.headertextv3.track;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarInfoClickTrack extends BaseDetailStatisticTrack {

    public CarInfoClickTrack(Fragment fragment, String mti, JsonElement json, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        // Only this constructor attaches the mti and JSON payload, and it does so before the title
        // is added.
        withMtiJson(mti, json);
        put("title", title);
    }

    public CarInfoClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(),
                fragment.getClass().getSimpleName());
        put("title", title);
    }

    @Override
    public String getTrackId() {
        // Every instance reports this fixed track id, whichever constructor built it.
        return "901545647522";
    }
}

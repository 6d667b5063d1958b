/*
 * Click statistic for the feed ceiling. The fragment, title and raw JSON pass to BaseIndexTrack as
 * a CLICK track, and getEventId returns the fixed event id that identifies it.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

public class FeedCeilingClickTrack extends BaseIndexTrack {

    public FeedCeilingClickTrack(Fragment fragment, String title, JsonElement rawData) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, title, rawData);
    }

    @Override
    public String getEventId() {
        return "901545646174";
    }
}

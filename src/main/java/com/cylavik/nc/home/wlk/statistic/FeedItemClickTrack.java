/*
 * Click statistic for a feed item with a fixed event id. One constructor passes title and raw JSON
 * to BaseIndexTrack. The other passes only the fragment, leaving any title or data to be set later
 * by the base class.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

public class FeedItemClickTrack extends BaseIndexTrack {
    public FeedItemClickTrack(Fragment page, String title, JsonElement jsonElement) {
        super(StatisticTrack.StatisticTrackType.CLICK, page, title, jsonElement);
    }

    public FeedItemClickTrack(Fragment page) {
        super(StatisticTrack.StatisticTrackType.CLICK, page);
    }

    @Override
    public String getEventId() {
        return "901545646162";
    }
}

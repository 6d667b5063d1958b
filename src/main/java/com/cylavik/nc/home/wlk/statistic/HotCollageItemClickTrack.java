/*
 * Click statistic for a hot-collage item. The fragment, title and raw JSON pass to BaseIndexTrack
 * as a CLICK track, and getEventId supplies its event id.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

public class HotCollageItemClickTrack extends BaseIndexTrack {
    public HotCollageItemClickTrack(Fragment page, String title, JsonElement jsonElement) {
        super(StatisticTrack.StatisticTrackType.CLICK, page, title, jsonElement);
    }

    @Override
    public String getEventId() {
        return "";
    }
}

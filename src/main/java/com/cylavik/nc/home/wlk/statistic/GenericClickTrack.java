/*
 * Generic click statistic with a fixed event id. It is built either from a fragment, title and raw
 * JSON, or without a fragment from a page type and page name, both as CLICK tracks in
 * BaseIndexTrack.
 */
package com.cylavik.nc.home.wlk.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.wlk.statistic.base.BaseIndexTrack;
import com.cylavik.statistic.StatisticTrack;

public class GenericClickTrack extends BaseIndexTrack {

    public GenericClickTrack(Fragment fragment, String title, JsonElement rawData) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, title, rawData);
    }

    public GenericClickTrack(int pageType, String pageName) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, pageName);
    }

    @Override
    public String getEventId() {
        return "901545646157";
    }
}

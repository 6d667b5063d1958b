/*
 * Describes a click event on the detail page built from a page name, handing both the mti string
 * and the JSON element to withMtiJson instead of storing fields itself.
 */
package com.cylavik.nc.detail.statistic.track.recommendlistv3;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendListClickTrackV3 extends BaseDetailStatisticTrack {
    public RecommendListClickTrackV3(String pageName, String mti, JsonElement mtiJson) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, pageName);
        withMtiJson(mti, mtiJson);
    }

    @Override
    public String getTrackId() {
        return "901545647235";
    }
}

/*
 * Describes a click event on the detail page built from a page name instead of a fragment, storing
 * the car id and position under the keys carid and position before handing the JSON element to
 * putJson.
 */
package com.cylavik.nc.detail.statistic.track.recommend;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendClickTrack extends BaseDetailStatisticTrack {

    public RecommendClickTrack(String pageName, JsonElement mtiJson, String carId, String position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, pageName);
        put("carid", carId);
        put("position", position);
        putJson(mtiJson);
    }

    @Override
    public String getTrackId() {
        return "95340651";
    }
}

/*
 * Records a click on the detail page keyed by the car id, attaching the title and goldenCarInfo
 * through withMtiJson, and reports a fixed track code for this event.
 */
package com.cylavik.nc.detail.statistic.track.recommendv3;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class RecommendClickTrackV3 extends BaseDetailStatisticTrack {

    public RecommendClickTrackV3(String carId, String title, JsonElement goldenCarInfo) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, carId);
        withMtiJson(title, goldenCarInfo);
    }

    @Override
    public String getTrackCode() {
        return "901545647242";
    }
}

/*
 * Records a click on the video area as a whole on the detail page, keyed by the car id, with the
 * title and goldenCarInfo attached through withMtiJson.
 */
package com.cylavik.nc.detail.statistic.track.videoarea;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class VideoAreaAllClickTrack extends BaseDetailStatisticTrack {

    public VideoAreaAllClickTrack(String carId, String title, JsonElement goldenCarInfo) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, carId);
        withMtiJson(title, goldenCarInfo);
    }

    @Override
    public String getTrackCode() {
        return "901545647198";
    }
}

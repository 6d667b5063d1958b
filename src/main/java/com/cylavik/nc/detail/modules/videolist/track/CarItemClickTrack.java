/*
 * Builds the click statistic for a car item on the video list page, carrying the car id, the mti
 * JSON and the tab text.
 */
package com.cylavik.nc.detail.modules.videolist.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarItemClickTrack extends BaseDetailStatisticTrack {

    public CarItemClickTrack(String carId, JsonElement mti, String text) {
        // Page id and name come from the VideoListFragment class rather than an instance, so they
        // are the same for every event.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_LIST, VideoListFragment.class.hashCode(), VideoListFragment.class.getSimpleName());
        withMtiJson(carId, mti);
        putParams("tab", text);
    }

    @Override
    public String getTrackId() {
        return "901545647617";
    }
}

/*
 * Builds the statistic for a car item shown on the video list page, carrying the car id and the
 * mti JSON.
 */
package com.cylavik.nc.detail.modules.videolist.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CarItemShowTrack extends BaseDetailStatisticTrack {

    public CarItemShowTrack(String carId, JsonElement mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_LIST, VideoListFragment.class.hashCode(), VideoListFragment.class.getSimpleName());
        withMtiJson(carId, mti);
    }

    @Override
    public String getTrackId() {
        // This fixed id separates this event from the other video list tracks, which share the
        // same page fields.
        return "901545647616";
    }
}

/*
 * Click tracking event fired when a video on the video list page is clicked, labelled with a
 * previous id and carrying params.
 */
package com.cylavik.nc.detail.modules.videolist.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 视频列表页 点击视频打点.
 */
public class VideoPlayClickEvent extends DetailTrackEvent {
    public VideoPlayClickEvent(String previousId, JsonElement params) {
        // Passing the fragment class hash gives the same page key for every instance of this
        // event.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_LIST, VideoListFragment.class.hashCode(), VideoListFragment
                .class
                .getSimpleName());
        withLabelAndParams(previousId, params);
    }

    @Override
    public String getEventId() {
        // Fixed id for the video click, unlike the card and tab events in this package.
        return "901545647613";
    }
}

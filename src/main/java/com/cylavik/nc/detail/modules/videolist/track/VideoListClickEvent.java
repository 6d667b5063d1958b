/*
 * Click tracking event for a card on the video list page, carrying a previous id and params, keyed
 * to the list fragment's class.
 */
package com.cylavik.nc.detail.modules.videolist.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 视频列表页 卡片点击打点
 */
public class VideoListClickEvent extends DetailTrackEvent {
    public VideoListClickEvent(String previousId, JsonElement params) {
        // Uses the same page type and fragment class key as the other video list events, so these
        // events group under one page.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_LIST, VideoListFragment.class.hashCode(), VideoListFragment
                .class
                .getSimpleName());
        withLabelAndParams(previousId, params);
    }

    @Override
    public String getEventId() {
        // Only this id distinguishes this card click from the sibling video list events with
        // identical constructors.
        return "901545647616";
    }
}

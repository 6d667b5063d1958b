/*
 * Click tracking event for a video card on the video list page, identified by the list fragment's
 * class hash and simple name, with a module id and params attached.
 */
package com.cylavik.nc.detail.modules.videolist.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 视频列表页 视频卡片打点
 */
public class VideoDetailClickEvent extends DetailTrackEvent {
    public VideoDetailClickEvent(String moduleId, JsonElement params) {
        // The class hash, not an instance hash, is passed, so every such event shares one page key
        // whichever fragment instance is shown.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_LIST, VideoListFragment.class.hashCode(), VideoListFragment
                .class
                .getSimpleName());
        withLabelAndParams(moduleId, params);
    }

    @Override
    public String getEventId() {
        // Fixed id that separates this event from the other video list click events.
        return "901545647612";
    }
}

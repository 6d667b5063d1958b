/*
 * Click tracking event for a vehicle card on the video list page that records the current tab in
 * addition to the label and params the other video list events carry.
 */
package com.cylavik.nc.detail.modules.videolist.track;

import com.google.gson.JsonElement;
import com.cylavik.nc.detail.modules.videolist.view.VideoListFragment;
import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 视频列表页 车型卡片点击打点, 附带 tab.
 */
public class VideoTabClickEvent extends DetailTrackEvent {
    public VideoTabClickEvent(String previousId, JsonElement params, String type) {
        // Shares the page type and fragment class key with the sibling events.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_LIST, VideoListFragment.class.hashCode(), VideoListFragment
                .class
                .getSimpleName());
        withLabelAndParams(previousId, params);
        // The type argument is stored under the key tab, the only extra field this event adds.
        putParams("tab", type);
    }

    @Override
    public String getEventId() {
        // Fixed id for the tab-bearing card click.
        return "901545647617";
    }
}

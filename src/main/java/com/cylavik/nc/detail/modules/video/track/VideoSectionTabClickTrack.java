/*
 * Builds the click event for a section tab on the video page. It extends BaseStatisticTrack
 * directly, so no mti model is added; it carries only the tab title under "title".
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 详情页视频页tab点击action
 *
 * 埋点位：901545647530
 */
public class VideoSectionTabClickTrack extends BaseStatisticTrack {
    public VideoSectionTabClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_PAGE, fragment.hashCode(), fragment.getClass().getSimpleName());
        put("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545647530";
    }
}

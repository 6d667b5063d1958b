/*
 * Click event for the page title. Unlike the other video events it extends PageStatisticTrack
 * directly, so it takes no TrackParams and adds no Mti or extra data, only the title under
 * "title".
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 标题点击上报:CLICK
 */
public class VideoPageTitleTrack extends PageStatisticTrack {

    public VideoPageTitleTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.VIDEO_PAGE, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545647530";
    }
}

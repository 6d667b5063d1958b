/*
 * Event for a video's title text being shown, built like the title click event with the title
 * under "title", but returned under its own event id.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * 视频文案上报:车辆视频
 */
public class VideoTitleShowTrack extends BaseVideoTrack {

    public VideoTitleShowTrack(Fragment fragment, String title, TrackParams params) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545647532";
    }
}

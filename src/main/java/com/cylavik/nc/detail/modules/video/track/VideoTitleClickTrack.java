/*
 * Click event for a video's title text: the shared page and TrackParams data are applied, then the
 * title is added under the "title" key.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * 视频文案点击上报:车辆视频
 */
public class VideoTitleClickTrack extends BaseVideoTrack {

    public VideoTitleClickTrack(Fragment fragment, String title, TrackParams params) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
        putParams("title", title);
    }

    @Override
    public String getEventId() {
        return "901545647529";
    }
}

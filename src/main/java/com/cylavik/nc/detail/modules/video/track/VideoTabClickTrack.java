/*
 * Click event for a tab on the video page. Both constructors apply the shared page and TrackParams
 * data; the second also records the tab name under "tab", while the first sends the event without
 * a tab.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * Tab点击上报:车辆视频
 */
public class VideoTabClickTrack extends BaseVideoTrack {

    public VideoTabClickTrack(Fragment fragment, TrackParams params) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
    }

    public VideoTabClickTrack(Fragment fragment, TrackParams params, String tab) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
        putParams("tab", tab);
    }

    @Override
    public String getEventId() {
        return "901545647538";
    }
}

/*
 * Monitor-type event for video exposure: the shared page and TrackParams data are applied, then
 * the url is added along with the duration as a decimal string, so 15000 becomes "15000" under
 * "video_duration".
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * 视频曝光监测上报:
 */
public class VideoMonitorTrack extends BaseVideoTrack {

    public VideoMonitorTrack(Fragment fragment, TrackParams params, String url, long duration) {
        super(StatisticTrack.StatisticTrackType.MONITOR, fragment);
        withParams(params);
        putParams("url", url);
        putParams("video_duration", String.valueOf(duration));
    }

    @Override
    public String getEventId() {
        return "901545647527";
    }
}

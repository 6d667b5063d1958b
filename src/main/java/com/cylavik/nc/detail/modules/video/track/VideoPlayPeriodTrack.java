/*
 * Builds a MONITOR-type event that reports how long a video played, rather than a click. The play
 * period is stored as a decimal string under "video_duration", and the video URL is stored under
 * "url".
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 视频播放时长action
 *
 * 埋点位：901545647527
 */
public class VideoPlayPeriodTrack extends MtiCompatVideoTrack {
    public VideoPlayPeriodTrack(Fragment fragment, MTIModel model, String videoUrl, long playPeriod) {
        super(StatisticTrack.StatisticTrackType.MONITOR, fragment);
        addMtiModel(model);
        put("url", videoUrl);
        // For example, a playPeriod of 15230 is stored as the string "15230".
        put("video_duration", String.valueOf(playPeriod));
    }

    @Override
    public String getTrackId() {
        return "901545647527";
    }
}

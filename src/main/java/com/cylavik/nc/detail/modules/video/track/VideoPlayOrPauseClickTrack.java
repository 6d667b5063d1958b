/*
 * Builds the click event for the video play/pause button, with the model's mti data and the state
 * under "condition". VideoHeaderHelper passes "播放" or "暂停".
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 视频播放/暂停按钮点击事件
 *
 * 埋点位：901545647526
 */
public class VideoPlayOrPauseClickTrack extends MtiCompatVideoTrack {
    public VideoPlayOrPauseClickTrack(Fragment fragment, String condition, MTIModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
        put("condition", condition);
    }

    @Override
    public String getTrackId() {
        return "901545647526";
    }
}

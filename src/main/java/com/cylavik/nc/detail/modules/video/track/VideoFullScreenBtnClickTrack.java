/*
 * Builds the click event for the video full screen button, with the model's mti data and the
 * button label under "title". VideoHeaderHelper passes "全屏" or "收起" as the label.
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 视频全屏按钮点击action
 *
 * 埋点位：901545647529
 */
public class VideoFullScreenBtnClickTrack extends MtiCompatVideoTrack {
    public VideoFullScreenBtnClickTrack(Fragment fragment, String title, MTIModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
        put("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545647529";
    }
}

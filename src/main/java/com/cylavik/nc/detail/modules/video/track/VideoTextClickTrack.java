/*
 * Builds the click event for video text, with the model's mti data and the text under "title".
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 视频文字点击action
 */
public class VideoTextClickTrack extends MtiCompatVideoTrack {
    public VideoTextClickTrack(Fragment fragment, String title, MTIModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
        put("title", title);
    }

    @Override
    public String getTrackId() {
        return "901545647532";
    }
}

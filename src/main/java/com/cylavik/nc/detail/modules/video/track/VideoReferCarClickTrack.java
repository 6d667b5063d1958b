/*
 * Builds the click event for the reference car slot on the video detail page, using model mti
 * data. The three-argument form also records the tab name under "tab".
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 视频详情参考车源位点击action
 */
public class VideoReferCarClickTrack extends MtiCompatVideoTrack {

    public VideoReferCarClickTrack(Fragment fragment, MTIModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
    }

    public VideoReferCarClickTrack(Fragment fragment, MTIModel model, String tabName) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
        put("tab", tabName);
    }

    @Override
    public String getTrackId() {
        return "901545647534";
    }
}

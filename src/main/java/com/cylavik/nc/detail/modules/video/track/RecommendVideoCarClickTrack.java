/*
 * Builds the click event for a recommended video's car slot on the video page, using model mti
 * data. The three-argument form also stores the tab name under "tab".
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 推荐视频详情车源位点击action
 *
 * 埋点位：901545647538
 */
public class RecommendVideoCarClickTrack extends MtiCompatVideoTrack {
    public RecommendVideoCarClickTrack(Fragment fragment, MTIModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
    }

    public RecommendVideoCarClickTrack(Fragment fragment, MTIModel model, String tabName) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
        put("tab", tabName);
    }

    @Override
    public String getTrackId() {
        return "901545647538";
    }
}

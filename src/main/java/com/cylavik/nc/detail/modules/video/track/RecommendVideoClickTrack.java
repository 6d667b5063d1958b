/*
 * Builds the click event for a recommended video on the video page. It carries only the mti and
 * extra data taken from the given model.
 */
package com.cylavik.nc.detail.modules.video.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 推荐视频详情推荐视频点击action
 *
 * 埋点位：901545647536
 */
public class RecommendVideoClickTrack extends MtiCompatVideoTrack {
    public RecommendVideoClickTrack(Fragment fragment, MTIModel model) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        addMtiModel(model);
    }

    @Override
    public String getTrackId() {
        return "901545647536";
    }
}

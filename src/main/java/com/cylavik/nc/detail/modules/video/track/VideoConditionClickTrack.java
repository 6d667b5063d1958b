/*
 * Click event for a filter condition on the video page: the shared page and TrackParams data are
 * applied, then the chosen condition is added under the "condition" key.
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * 筛选条件点击上报:
 */
public class VideoConditionClickTrack extends BaseVideoTrack {

    public VideoConditionClickTrack(Fragment fragment, String condition, TrackParams params) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
        putParams("condition", condition);
    }

    @Override
    public String getEventId() {
        return "901545647526";
    }
}

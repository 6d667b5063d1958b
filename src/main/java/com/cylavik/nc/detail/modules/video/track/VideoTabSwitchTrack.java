/*
 * Tab switch event, built like the tab click event but sent under its own event id. Both
 * constructors apply the shared page and TrackParams data; only the second records the tab name
 * under "tab".
 */
package com.cylavik.nc.detail.modules.video.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.model.TrackParams;

/**
 * Tab切换上报:切换Tab
 */
public class VideoTabSwitchTrack extends BaseVideoTrack {

    public VideoTabSwitchTrack(Fragment fragment, TrackParams params) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
    }

    public VideoTabSwitchTrack(Fragment fragment, TrackParams params, String tab) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        withParams(params);
        putParams("tab", tab);
    }

    @Override
    public String getEventId() {
        return "901545647534";
    }
}

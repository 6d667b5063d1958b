/*
 * Records a SHOW event on the VIDEO_PLAY page, adding the preference-stored car id only when it is
 * non-empty.
 */
package com.cylavik.nc.video.vod.track;

import android.support.v4.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

/**
 * 页面曝光埋点
 */
public class VodShowTrack extends VodBaseTrack {
    public VodShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
        putPageParams();
    }

    @Override
    public String getEventId() {
        return "95031959";
    }
}

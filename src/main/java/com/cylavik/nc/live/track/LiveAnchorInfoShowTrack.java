/*
 * Show event for the single-anchor info area. The constructor passes only the show type and
 * fragment to OrientationCompatLiveTrack and adds no parameters of its own.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播间单主播信息展示
 */
public class LiveAnchorInfoShowTrack extends OrientationCompatLiveTrack {
    public LiveAnchorInfoShowTrack(Fragment fragment, boolean isLandScape) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545644184";
    }
}

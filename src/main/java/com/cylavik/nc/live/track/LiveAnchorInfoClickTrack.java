/*
 * Click event for the single-anchor info area. The constructor passes only the click type and
 * fragment to OrientationCompatLiveTrack and adds no parameters of its own.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

/**
 * 直播间单主播信息点击
 */
public class LiveAnchorInfoClickTrack extends OrientationCompatLiveTrack {
    public LiveAnchorInfoClickTrack(Fragment fragment, boolean isLandScape) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545644186";
    }
}

/*
 * Click event for the message input, built on OrientationCompatLiveTrack, with no parameters of
 * its own beyond the fixed event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class LiveInputTrack extends OrientationCompatLiveTrack {
    public LiveInputTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545643672";
    }
}

/*
 * Reports a SHOW-type live track for the IM view, adding no parameters of its own to those the
 * base class sets.
 */
package com.cylavik.nc.live.track.im;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveIMViewShowTrack extends LiveParameterCompatTrack {

    public LiveIMViewShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getTrackId() {
        return "901577070647";
    }
}

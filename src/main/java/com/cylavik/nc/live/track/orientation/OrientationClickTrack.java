/*
 * Reports a CLICK-type live track that inherits the screen orientation parameter from its base
 * class, under its own track id.
 */
package com.cylavik.nc.live.track.orientation;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class OrientationClickTrack extends OrientationCompatLiveTrack {

    public OrientationClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901577071502";
    }
}

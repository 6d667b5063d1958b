/*
 * Click event for the consult button, built on OrientationCompatLiveTrack and carrying no
 * parameters of its own beyond the fixed event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class LiveConsultClickTrack extends OrientationCompatLiveTrack {
    public LiveConsultClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545643666";
    }
}

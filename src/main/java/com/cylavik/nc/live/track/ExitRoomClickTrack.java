/*
 * Click event for leaving the room, built on OrientationCompatLiveTrack, with no parameters of its
 * own beyond its fixed event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class ExitRoomClickTrack extends OrientationCompatLiveTrack {
    public ExitRoomClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545643663";
    }
}

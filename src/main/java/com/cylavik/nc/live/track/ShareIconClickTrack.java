/*
 * Click event for the share icon, built on OrientationCompatLiveTrack, with no parameters of its
 * own beyond its fixed event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class ShareIconClickTrack extends OrientationCompatLiveTrack {
    public ShareIconClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545643671";
    }
}

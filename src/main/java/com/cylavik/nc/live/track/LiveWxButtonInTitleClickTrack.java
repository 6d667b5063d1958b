/*
 * Click on the WeChat button in the title area, built on OrientationCompatLiveTrack, adding no
 * parameters and reporting its own fixed event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class LiveWxButtonInTitleClickTrack extends OrientationCompatLiveTrack {
    public LiveWxButtonInTitleClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return  "901545646461";
    }
}

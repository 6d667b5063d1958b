/*
 * Click on the WeChat button shown in the comment list, built on OrientationCompatLiveTrack, with
 * no parameters of its own.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class LiveWxButtonInCommentClickTrack extends OrientationCompatLiveTrack {
    public LiveWxButtonInCommentClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return  "901545646221";
    }
}

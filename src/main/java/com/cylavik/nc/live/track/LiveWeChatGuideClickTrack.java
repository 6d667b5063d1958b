/*
 * Click event for the WeChat guide, built on OrientationCompatLiveTrack, recording the caller's
 * libName argument under the key name.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.live.track.orientation.OrientationCompatLiveTrack;
import com.cylavik.statistic.StatisticTrack;

public class LiveWeChatGuideClickTrack extends OrientationCompatLiveTrack {
    public LiveWeChatGuideClickTrack(Fragment fragment, String libName) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        put("name", libName);
    }

    @Override
    public String getTrackId() {
        return "901545645083";
    }
}

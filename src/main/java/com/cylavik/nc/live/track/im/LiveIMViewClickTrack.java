/*
 * Reports a CLICK-type live track on the IM view, with the caller's title as the title parameter,
 * under its own track id.
 */
package com.cylavik.nc.live.track.im;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveIMViewClickTrack extends LiveParameterCompatTrack {

    public LiveIMViewClickTrack(Fragment fragment, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParam("title", title);
    }

    @Override
    public String getTrackId() {
        return "901577070648";
    }
}

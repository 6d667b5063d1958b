/*
 * Click on an operation banner. It records the list position as a decimal string, e.g. 0 becomes
 * "0", and the caller's url, plus LiveUtils' room parameters.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveOperationResourceClickTrack extends LiveBottomTrack {
    public LiveOperationResourceClickTrack(Fragment fragment, int position, String url) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        put("position", String.valueOf(position));
        put("url", url);
    }

    @Override
    public String getTrackId() {
        return "901545645084";
    }
}

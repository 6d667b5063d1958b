/*
 * Car collect click on the bottom area. It records carid, condition and the position as a decimal
 * string, e.g. 3 becomes "3", alongside LiveUtils' room parameters.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveCarCollectClickTrack extends LiveBottomTrack {

    public LiveCarCollectClickTrack(Fragment fragment, String carId, int position, String condition) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        put("carid", carId);
        put("position", String.valueOf(position));
        put("condition", condition);
    }

    @Override
    public String getTrackId() {
        return "901545645098";
    }
}

/*
 * Lottery click on the bottom area; only LiveUtils' room parameters are recorded, read when the
 * event is constructed.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveLotteryClickTrack extends LiveBottomTrack {

    public LiveLotteryClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545646036";
    }
}

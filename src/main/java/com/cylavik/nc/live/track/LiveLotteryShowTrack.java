/*
 * Show event for the lottery window with LiveUtils' room parameters, recorded under a separate
 * event id from LiveLotteryClickTrack.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

/**
 * 抽奖窗口展示
 */
public class LiveLotteryShowTrack extends LiveBottomTrack {
    public LiveLotteryShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545646035";
    }
}

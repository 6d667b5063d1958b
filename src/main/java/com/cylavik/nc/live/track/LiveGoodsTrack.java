/*
 * Goods click on the bottom area, carrying only LiveUtils' room parameters and its fixed event id.
 */
package com.cylavik.nc.live.track;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveGoodsTrack extends LiveBottomTrack {
    public LiveGoodsTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
    }

    @Override
    public String getTrackId() {
        return "901545643674";
    }
}

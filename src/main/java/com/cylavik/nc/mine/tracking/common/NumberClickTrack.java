/*
 * Click event on the MY page carrying a count and the request's mti.
 */
package com.cylavik.nc.mine.tracking.common;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 带数量的点击
 */

public class NumberClickTrack extends PageStatisticTrack {

    public NumberClickTrack(Fragment fragment, int number, String  requestId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.MY, fragment.hashCode(), fragment.getClass().getSimpleName());

        // Sent as text, so a count of 12 becomes "12"; negative values pass through unchanged.
        putParams("number", String.valueOf(number));
        putMti(requestId);
    }

    @Override
    public String getEventId() {
        // Longer than most event ids here, returned as a fixed string.
        return "901545643011";
    }
}

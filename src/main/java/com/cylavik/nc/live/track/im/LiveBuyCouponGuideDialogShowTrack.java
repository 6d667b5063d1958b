/*
 * Reports a SHOW-type live track for the coupon guide dialog, adding nothing beyond what its base
 * class puts in.
 */
package com.cylavik.nc.live.track.im;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveBuyCouponGuideDialogShowTrack extends LiveParameterCompatTrack {

    public LiveBuyCouponGuideDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, fragment);
    }
    @Override
    public String getTrackId() {
        return"901577070649";
    }
}

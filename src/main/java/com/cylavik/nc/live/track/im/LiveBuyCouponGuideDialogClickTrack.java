/*
 * Reports a CLICK-type live track for the coupon guide dialog, with a constant title parameter,
 * under its own track id.
 */
package com.cylavik.nc.live.track.im;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticTrack;

public class LiveBuyCouponGuideDialogClickTrack extends LiveParameterCompatTrack {

    public LiveBuyCouponGuideDialogClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment);
        putParam("title", "加微信");
    }
    @Override
    public String getTrackId() {
        return "901577070650";
    }
}

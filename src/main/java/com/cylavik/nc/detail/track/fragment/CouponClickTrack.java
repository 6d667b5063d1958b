/*
 * Describes a detail-page click on a coupon, identified by the fragment's hash code and simple
 * class name, with the coupon id and type attached as parameters.
 */
package com.cylavik.nc.detail.track.fragment;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CouponClickTrack extends DetailTrackEvent {
    public CouponClickTrack(Fragment fragment, String couponId, int type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("coupon_id", couponId); // 优惠券ID
        // Parameters are strings, so type 2 is sent as "2".
        putParams("type", String.valueOf(type));
    }

    @Override
    public String getEventId() {
        return "95091522";
    }
}

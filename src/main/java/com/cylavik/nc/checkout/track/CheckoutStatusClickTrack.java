/*
 * Checkout click event with event ID 95290171 that adds a status and a title parameter.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 收银台状态点击埋点
 * ID： 95290171
 */
public class CheckoutStatusClickTrack extends PageStatisticTrack {

    public CheckoutStatusClickTrack(Fragment fragment, int status, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("status", String.valueOf(status));
        // String.valueOf turns a null title into the text "null" rather than failing.
        putParams("title", String.valueOf(title));
    }

    @Override
    public String getEventId() {
        return "95290171";
    }
}

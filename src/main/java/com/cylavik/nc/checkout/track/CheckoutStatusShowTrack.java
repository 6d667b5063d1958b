/*
 * Checkout exposure event with event ID 95006155, sent with the SHOW type rather than CLICK.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 收银台状态曝光埋点
 * ID： 95006155
 */
public class CheckoutStatusShowTrack extends PageStatisticTrack {

    public CheckoutStatusShowTrack(Fragment fragment, int status, String title, int paymentType) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
        // Sends status, title and payment_type as strings; a null title becomes "null".
        putParams("status", String.valueOf(status));
        putParams("title", String.valueOf(title));
        putParams("payment_type", String.valueOf(paymentType));
    }

    @Override
    public String getEventId() {
        return "95006155";
    }
}

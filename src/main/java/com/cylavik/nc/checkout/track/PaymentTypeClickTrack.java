/*
 * Checkout click event with event ID 95732066 that sends the selected payment type.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 支付方式点击埋点
 * ID 95732066
 */
public class PaymentTypeClickTrack extends PageStatisticTrack {

    public PaymentTypeClickTrack(Fragment fragment, int paymentType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
        // The int payment type is sent as its decimal string, for example 2 as "2".
        putParams("payment_type", String.valueOf(paymentType));
    }

    @Override
    public String getEventId() {
        return "95732066";
    }
}

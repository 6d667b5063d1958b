/*
 * Checkout click event with event ID 95812383 that sends the payment type and amount.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 收银台支付金额点击埋点
 * ID：95812383
 */
public class PaymentAmountClickTrack extends PageStatisticTrack {

    public PaymentAmountClickTrack(Fragment fragment, int paymentType, double amount) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("payment_type", String.valueOf(paymentType));
        // String.valueOf on a double keeps its decimal form, so 30000 is sent as "30000.0".
        putParams("amount", String.valueOf(amount));
    }

    @Override
    public String getEventId() {
        return "95812383";
    }
}

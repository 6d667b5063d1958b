/*
 * Builds a checkout-page show event tied to the fragment by its hash code and simple class name,
 * carrying status, title and payment type as strings under a fixed event id. A null title becomes
 * the text null.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PayStatusShowTrack extends BaseStatisticTrack {
    public PayStatusShowTrack(Fragment fragment, int status, String title, int paymentType) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());

        putValue("status", String.valueOf(status));
        putValue("title", String.valueOf(title));
        putValue("payment_type", String.valueOf(paymentType));
    }

    @Override
    public String getEventId() {
        return "95006155";
    }
}

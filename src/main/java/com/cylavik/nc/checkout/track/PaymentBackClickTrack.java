/*
 * Builds a checkout-page click event with no extra values, tied to the fragment by its hash code
 * and simple class name, under its own fixed event id.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PaymentBackClickTrack extends BaseStatisticTrack {
    public PaymentBackClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95385932";
    }
}

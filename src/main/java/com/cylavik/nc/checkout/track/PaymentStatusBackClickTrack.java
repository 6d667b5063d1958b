/*
 * A checkout-page click event keyed by the fragment's hash code and simple class name, with no
 * values and its own fixed event id, distinct from the other back-click event.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PaymentStatusBackClickTrack extends BaseStatisticTrack {
    public PaymentStatusBackClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95345548";
    }
}

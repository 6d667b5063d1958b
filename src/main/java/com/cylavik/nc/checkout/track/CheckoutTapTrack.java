/*
 * Checkout click event with event ID 95385932 that sends no extra parameters.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 收银台点击埋点
 * ID：95385932
 */
public class CheckoutTapTrack extends PageStatisticTrack {

    public CheckoutTapTrack(Fragment fragment) {
        // Passes the fragment's hash code and simple class name to the parent, with no extra
        // parameters.
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95385932";
    }
}

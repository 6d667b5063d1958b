/*
 * Builds a checkout-page click event tied to the fragment by its hash code and simple class name,
 * with status and title stored as strings under a fixed event id. A null title is stored as the
 * text null.
 */
package com.cylavik.nc.checkout.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class PayStatusActionClickTrack extends BaseStatisticTrack {
    public PayStatusActionClickTrack(Fragment fragment, int status, String title) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CHECKOUT, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("status", String.valueOf(status));
        putValue("title", String.valueOf(title));
    }

    @Override
    public String getEventId() {
        return "95290171";
    }
}

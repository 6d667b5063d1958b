/*
 * Click statistic for the reservation module, recorded as a click on the detail page and keyed by
 * the owning fragment's identity hash and class simple name; it adds no extra payload.
 */
package com.cylavik.nc.detail.modulesrevision.reservation.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ReservationClickTrack extends BaseDetailStatisticTrack {
    public ReservationClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    public String getTrackExtra() {
        return "";
    }
}

/*
 * Defines a click event on the FINANCE_DETAIL page that carries a single "type" parameter, with
 * the fragment's hash code and simple class name passed to DetailTrackEvent.
 */
package com.cylavik.nc.detail.track.financeevent;

import android.support.v4.app.Fragment;

import com.cylavik.nc.detail.track.DetailTrackEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class FinanceTypeClickTrack extends DetailTrackEvent {

    public FinanceTypeClickTrack(Fragment fragment, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.FINANCE_DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
        // The type value is stored as given; this class does not check it for null or empty.
        putParams("type", type);
    }

    @Override
    public String getEventId() {
        return "901545645509";
    }
}

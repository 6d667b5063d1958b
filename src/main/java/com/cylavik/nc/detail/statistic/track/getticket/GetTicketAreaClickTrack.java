/*
 * Builds a click event on the detail page with no extra parameters. The given fragment's hash code
 * and simple class name are passed to the base constructor.
 */
package com.cylavik.nc.detail.statistic.track.getticket;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GetTicketAreaClickTrack extends BaseDetailStatisticTrack {
    public GetTicketAreaClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95028452";
    }
}

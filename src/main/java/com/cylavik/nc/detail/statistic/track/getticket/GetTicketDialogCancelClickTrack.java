/*
 * Builds a click event on the detail page with no parameters. The base class receives the given
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.detail.statistic.track.getticket;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GetTicketDialogCancelClickTrack extends BaseDetailStatisticTrack {
    public GetTicketDialogCancelClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "95859347";
    }
}

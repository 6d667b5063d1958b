/*
 * Builds a submit-type event on the detail page, keyed by the given fragment's hash code and
 * simple class name. It is the only SUBMIT event among these tracks.
 */
package com.cylavik.nc.detail.statistic.track.getticket;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.detail.statistic.BaseDetailStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class GetTicketSuccessTrack extends BaseDetailStatisticTrack {
    public GetTicketSuccessTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SUBMIT, PageType.DETAIL, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getTrackId() {
        return "901545642606";
    }
}

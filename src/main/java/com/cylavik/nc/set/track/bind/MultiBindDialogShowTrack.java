/*
 * Show statistic for a dialog on the account binding list. It carries no extra parameters, only
 * the fragment's hash code and simple class name.
 */
package com.cylavik.nc.set.track.bind;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class MultiBindDialogShowTrack extends BaseStatisticTrack {

    public MultiBindDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.ACCOUNT_BIND_LIST, fragment.hashCode(), fragment.getClass().getSimpleName());

    }

    @Override
    public String getEventId() {
        return "901577071054";
    }
}

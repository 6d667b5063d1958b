/*
 * Show statistic for the unbind dialog on the account binding list, with no parameters beyond the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.set.track.bind;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class UnbindDialogShowTrack extends BaseStatisticTrack {

    public UnbindDialogShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.ACCOUNT_BIND_LIST, fragment.hashCode(), fragment.getClass().getSimpleName());

    }

    @Override
    public String getEventId() {
        return "901577071053";
    }
}

/*
 * Click statistic for unbinding on the account binding list, with no parameters beyond the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.set.track.bind;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class UnbindClickTrack extends BaseStatisticTrack {

    public UnbindClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.ACCOUNT_BIND_LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "901577071051";
    }
}

/*
 * Click event for the list page built on TelTrack rather than PageStatisticTrack, passing only the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.track.TelTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListPageClickTrack extends TelTrack {

    public ListPageClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "05356330";
    }
}

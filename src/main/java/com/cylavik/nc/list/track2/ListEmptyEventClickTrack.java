/*
 * Click event on the list page that adds no parameters of its own and carries only the fragment's
 * hash code and simple class name as page identity.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListEmptyEventClickTrack extends PageStatisticTrack {

    public ListEmptyEventClickTrack(Fragment sourceFragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, sourceFragment.hashCode(), sourceFragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "";
    }
}

/*
 * Click event recording the chosen sort's display title and value under "sort_title" and "sort",
 * identifying the page by the fragment's hash code and simple class name.
 */
package com.cylavik.nc.list.track2;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ListSortClickTrack extends PageStatisticTrack {
    public ListSortClickTrack(Fragment fragment, String sortTitle, String sort) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.LIST, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("sort_title", sortTitle);
        putParams("sort", sort);
    }

    @Override
    public String getEventId() {
        return "110210001000002";
    }
}

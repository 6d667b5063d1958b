/*
 * Click event on the city page: passes CLICK, PageType.CITY, the fragment's hash code and its
 * class simple name to the parent, adds no parameters, and reports a fixed event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityListClickTrack extends PageStatisticTrack {
    public CityListClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95494367";
    }
}

/*
 * Click event on the city page: sends CLICK, PageType.CITY, the fragment's hash code and its class
 * simple name to the parent, adds no parameters, and returns a fixed event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityPickClickTrack extends PageStatisticTrack {

    public CityPickClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95737574";
    }
}

/*
 * Click event on the city page: hands CLICK, PageType.CITY, the fragment's hash code and class
 * simple name to the parent, with no extra parameters, under a fixed event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityPageClickTrack extends PageStatisticTrack {

    public CityPageClickTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95343727";
    }
}

/*
 * Records a show event on the city page for the located city, with no extra values beyond the
 * fragment's hash code and simple class name.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 定位城市出现埋点
 */
public class LocationCityShowTrack extends BaseStatisticTrack {

    public LocationCityShowTrack(Fragment fragment) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
    }

    @Override
    public String getEventId() {
        return "95898777";
    }
}

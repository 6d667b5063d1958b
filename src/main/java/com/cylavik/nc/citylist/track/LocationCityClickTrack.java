/*
 * Records a click on the located city on the city page; unlike the hot-city tracks, the title key
 * here carries the city name, not an id.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 定位城市点击埋
 */
public class LocationCityClickTrack extends BaseStatisticTrack {

    public LocationCityClickTrack(Fragment fragment, String cityName) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("title", cityName);
    }

    @Override
    public String getEventId() {
        return "95822455";
    }
}

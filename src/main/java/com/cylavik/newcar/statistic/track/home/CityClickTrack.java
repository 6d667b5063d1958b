package com.cylavik.newcar.statistic.track.home;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The click on the city name of an older page: the chosen city, and the page it is on.
 */
public class CityClickTrack extends BaseStatisticTrack {

    public CityClickTrack(Fragment fragment, String cityId, String cityName, com.cylavik.newcar.statistic.track.PageType from, String pageType) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.INDEX, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("city_id", cityId);
        putParam("city_name", cityName);
        putParam("from", from.getPageType());
        putParam("pagetype", pageType);
    }
}

package com.cylavik.newcar.statistic.track.general;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.statistic.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * The city of a page's head is clicked (it opens the city list).
 */
public class CityClickTrack extends StatisticTrack {

    public CityClickTrack(Fragment fragment, String cityId, String cityName, PageType pageType, String from) {
        super(StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParam("cityid", cityId);
        putParam("cityname", cityName);
        putParam("from", from);
    }

    @Override
    public String getEventId() {
        return "general_city_click";
    }
}

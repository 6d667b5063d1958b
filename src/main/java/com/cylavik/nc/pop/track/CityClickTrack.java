/*
 * Builds a click statistics event for the city entry, keyed by the fragment's identity hash and
 * class name, with city id, city name and source as parameters.
 */
package com.cylavik.nc.pop.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 城市切换
 */
public class CityClickTrack extends PageStatisticTrack {
    public CityClickTrack(Fragment fragment, String cityId, String cityName, PageType pageType, String from) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", cityId);
        putParams("cityname", cityName);
        putParams("from", from);
    }

    public CityClickTrack(Fragment fragment, String cityId, String cityName, PageType pageType, String from, String mti) {
        super(StatisticTrack.StatisticTrackType.CLICK, pageType, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("cityid", cityId);
        putParams("cityname", cityName);
        putParams("from", from);
        // Same as the first constructor, plus an MTI value; PopupActions uses this form only when
        // fromPage is "1".
        putMti(mti);
    }

    @Override
    public String getEventId() {
        return "110110001000004";
    }
}

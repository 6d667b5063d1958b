/*
 * Records clicks on cities in the city page's list. The four-argument constructor marks a hot city
 * with isHot "1" plus its name and position, while the two-argument one sends only the id with
 * isHot "0".
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 热门城市点击子管埋
 */
public class HotCityClickTrack extends BaseStatisticTrack {

    public HotCityClickTrack(Fragment fragment, String cityId, String cityName, int Position) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("title", cityId);
        putValue("isHot", "1");
        putValue("op_name", cityName);
        // Position 3 is sent as the string "3".
        putValue("position", String.valueOf(Position));
    }

    public HotCityClickTrack(Fragment fragment, String cityId) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("title", cityId);
        putValue("isHot", "0");
    }

    @Override
    public String getEventId() {
        return "95393280";
    }
}

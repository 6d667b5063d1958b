/*
 * Records that a hot city was shown on the city page, sending the city id under the key title, the
 * same key HotCityClickTrack uses for its id.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * 热门城市显示子管埋
 */
public class HotCityShowTrack extends BaseStatisticTrack {

    public HotCityShowTrack(Fragment fragment, String cityId) {
        super(StatisticTrack.StatisticTrackType.SHOW, PageType.CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("title", cityId);
    }

    @Override
    public String getEventId() {
        return "95482167";
    }
}

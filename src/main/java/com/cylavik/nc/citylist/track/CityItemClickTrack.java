/*
 * Records a click on the using-city page, carrying the chosen city's id and name under the keys
 * cityid and city_name.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityItemClickTrack extends BaseStatisticTrack {

    /**
     * fragment must be non-null, as its hashCode and class are read.
     */
    public CityItemClickTrack(Fragment fragment, String id, String name) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.USING_CITY, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("cityid", id);
        putValue("city_name", name);
    }

    @Override
    public String getEventId() {
        return "901545645160";
    }
}

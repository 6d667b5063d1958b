/*
 * Records a click on the city pick-up page with the city's id and name as cityid and city_name;
 * page type and event id are the only differences from CityPickCardItemClickTrack.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityPickUpItemClickTrack extends BaseStatisticTrack {

    public CityPickUpItemClickTrack(Fragment fragment, String id, String name) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY_PICK_UP, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("cityid", id);
        putValue("city_name", name);
    }

    @Override
    public String getEventId() {
        return "901545645170";
    }
}

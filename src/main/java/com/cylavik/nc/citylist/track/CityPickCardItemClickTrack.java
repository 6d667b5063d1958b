/*
 * Records a click on the city pick-card page with the chosen city's id and name as cityid and
 * city_name; it differs from CityItemClickTrack only in page type and event id.
 */
package com.cylavik.nc.citylist.track;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class CityPickCardItemClickTrack extends BaseStatisticTrack {

    public CityPickCardItemClickTrack(Fragment fragment, String id, String name) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.CITY_PICK_CARD, fragment.hashCode(), fragment.getClass().getSimpleName());
        putValue("cityid", id);
        putValue("city_name", name);
    }

    @Override
    public String getEventId() {
        return "901545645162";
    }
}

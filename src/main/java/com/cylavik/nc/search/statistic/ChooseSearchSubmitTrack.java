/*
 * Records a search-submit click on the search page; unlike the BaseSearchStatisticTrack
 * subclasses, it takes the city id and name from the caller and attaches no MTI or JSON data.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class ChooseSearchSubmitTrack extends BaseStatisticTrack {

    public ChooseSearchSubmitTrack(Fragment fragment, String keyword, String type, String cid, String cname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());

        // The city keys here are lowercase "cityid" and "cityname", while ActionSearchClickTrack
        // uses "cityId" and "cityName".
        putParams("text", keyword);
        putParams("type", type);
        putParams("cityid", cid);
        putParams("cityname", cname);
    }

    @Override
    public String getTrackCode() {
        return "05269006";
    }
}

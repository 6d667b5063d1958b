/*
 * Search-page click event carrying a keyword and the city. The fragment's hash code and class
 * simple name go to the parent, and keyword, cityid and cityname are then added as parameters
 * under a fixed event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchKeywordCityTrack extends PageStatisticTrack {

    public SearchKeywordCityTrack(Fragment fragment, String keyword, String cityId, String cityName) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("keyword", keyword);
        putParams("cityid", cityId);
        putParams("cityname", cityName);
    }

    @Override
    public String getEventId() {
        return "05605504";
    }
}

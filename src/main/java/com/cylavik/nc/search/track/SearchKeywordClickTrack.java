/*
 * Search-page keyword click: the parent receives CLICK, PageType.SEARCH, the fragment's hash code
 * and class simple name. After that, keyword, cityid and cityname are added as parameters,
 * reported under a fixed event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchKeywordClickTrack extends PageStatisticTrack {

    public SearchKeywordClickTrack(Fragment fragment, String keyword, String cityId, String cityName) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("keyword", keyword);
        putParams("cityid", cityId);
        putParams("cityname", cityName);
    }

    @Override
    public String getEventId() {
        return "95522994";
    }
}

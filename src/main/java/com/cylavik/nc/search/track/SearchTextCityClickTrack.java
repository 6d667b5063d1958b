/*
 * Search-page click on a text with its type and city. The parent gets CLICK, PageType.SEARCH, the
 * fragment's hash code and class simple name, and text, type, cityid and cityname are added as
 * parameters.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchTextCityClickTrack extends PageStatisticTrack {

    public SearchTextCityClickTrack(Fragment fragment, String text, String type, String cityid, String cityname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("text", text);
        putParams("type", type);
        putParams("cityid", cityid);
        putParams("cityname", cityname);
    }

    @Override
    public String getEventId() {
        return "95125144";
    }
}

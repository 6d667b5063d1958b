/*
 * Search-page text click: CLICK, PageType.SEARCH, the fragment's hash code and class simple name
 * go to the parent. Then text, type, cityid and cityname are added as parameters under a fixed
 * event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchTextClickTrack extends PageStatisticTrack {

    public SearchTextClickTrack(Fragment fragment, String text, String type, String cityid, String cityname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("text", text);
        putParams("type", type);
        putParams("cityid", cityid);
        putParams("cityname", cityname);
    }

    @Override
    public String getEventId() {
        return "05269006";
    }
}

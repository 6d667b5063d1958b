/*
 * Search-page click on a type: the parent receives CLICK, PageType.SEARCH, the fragment's hash
 * code and class simple name. It then adds text, type, cityid and cityname as parameters under a
 * fixed event id.
 */
package com.cylavik.nc.search.track;

import android.support.v4.app.Fragment;

import com.cylavik.nc.track.PageStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class SearchTypeClickTrack extends PageStatisticTrack {

    public SearchTypeClickTrack(Fragment fragment, String text, String type, String cityid, String cityname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());
        putParams("text", text);
        putParams("type", type);
        putParams("cityid", cityid);
        putParams("cityname", cityname);
    }

    @Override
    public String getEventId() {
        return "05303716";
    }
}

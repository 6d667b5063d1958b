/*
 * Records a default-keyword search submit on the search page, identified by the fragment's hash
 * code and class name, with the keyword and the city id and name supplied by the caller.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class KeywordDefaultSearchSubmitTrack extends BaseStatisticTrack {

    public KeywordDefaultSearchSubmitTrack(Fragment fragment, String keyword, String cid, String cname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());

        // The keyword goes under "keyword", not under "text" as in ChooseSearchSubmitTrack and
        // SearchDirectClickTrack.
        putParams("keyword", keyword);
        putParams("cityid", cid);
        putParams("cityname", cname);
    }

    @Override
    public String getTrackCode() {
        return "95522994";
    }
}

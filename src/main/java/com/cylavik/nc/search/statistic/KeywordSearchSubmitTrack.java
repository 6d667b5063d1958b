/*
 * Records a typed-keyword search submit; it sends the same parameter keys as
 * KeywordDefaultSearchSubmitTrack and differs only in the track code it returns.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

public class KeywordSearchSubmitTrack extends BaseStatisticTrack {

    /**
     * The fragment must not be null, because its hash code and class name are read before any
     * parameter is added.
     */
    public KeywordSearchSubmitTrack(Fragment fragment, String keyword, String cid, String cname) {
        super(StatisticTrack.StatisticTrackType.CLICK, PageType.SEARCH, fragment.hashCode(), fragment.getClass().getSimpleName());

        putParams("keyword", keyword);
        putParams("cityid", cid);
        putParams("cityname", cname);
    }

    @Override
    public String getTrackCode() {
        return "05605504";
    }
}

/*
 * Records that the default keyword search bar was shown on the INDEX page, tagging the keyword
 * with the currently selected city id and name from CityInfoHelper.
 */
package com.cylavik.nc.core.track;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.track.BaseStatisticTrack;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

/**
 * KeywordDefaultSearchBar展示埋点统计
 *
 */
public class KeywordDefaultSearchShowTrack extends BaseStatisticTrack {

    public KeywordDefaultSearchShowTrack(String keyword, int hashcode, String page) {
        super(StatisticTrack.StatisticTrackType.SHOW, com.cylavik.nc.track.PageType.INDEX, hashcode, page);
        // City values are read once here, so a later city change does not alter a track that is
        // already built.
        String selectCityIdString = CityInfoHelper.getInstance().getSelectCityIdString();
        String selectCityName = CityInfoHelper.getInstance().getSelectCityName();
        putParams("keyword", keyword);
        putParams("cityid", selectCityIdString);
        putParams("cityname", selectCityName);
    }

    @Override
    public String getEventId() {
        return "95396810";
    }

}

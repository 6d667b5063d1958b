/*
 * Records a click on a search history entry: the base class attaches the page, fragment and
 * MTI/JSON data, and this constructor adds the keyword and the type. It also adds the city id and
 * name, which it reads from CityInfoHelper when the event is built.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.statistic.StatisticTrack;

/**
 * 历史记录搜索埋点
 */
public class HistoryChooseSearchSubmitTrack extends BaseSearchStatisticTrack {

    public HistoryChooseSearchSubmitTrack(Fragment fragment, String mtiJson, JsonElement json, String keyword, String type) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, mtiJson, json);
        putParams("text", keyword);
        putParams("type", type);
        putParams("cityid", CityInfoHelper.getInstance().getSelectCityIdString());
        putParams("cityname", CityInfoHelper.getInstance().getSelectCityName());
    }

    @Override
    public String getTrackCode() {
        return "05303716";
    }
}

/*
 * Records a click on a hot-search item, passing the caller's field name, text and value through as
 * separate parameters alongside the base MTI and JSON data.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.statistic.StatisticTrack;

public class HotSearchClickTrack extends BaseSearchStatisticTrack {

    public HotSearchClickTrack(Fragment fragment, String mtiJson, JsonElement json, String fieldName, String text, String value) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, mtiJson, json);
        putParams("field_name", fieldName);
        putParams("text", text);
        putParams("value", value);
        // City id and name are read from CityInfoHelper at construction, so they reflect the
        // selection at that moment.
        putParams("cityid", CityInfoHelper.getInstance().getSelectCityIdString());
        putParams("cityname", CityInfoHelper.getInstance().getSelectCityName());
    }

    @Override
    public String getTrackCode() {
        return "95844990";
    }
}

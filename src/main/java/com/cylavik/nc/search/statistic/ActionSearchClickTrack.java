/*
 * Builds a click event for the search page through BaseSearchStatisticTrack, then adds the
 * selected city's id and name and the search type under "text".
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.statistic.StatisticTrack;

public class ActionSearchClickTrack extends BaseSearchStatisticTrack {

    public ActionSearchClickTrack(Fragment fragment, String mtiJson, JsonElement json, String searchType) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, mtiJson, json);

        // City values come from CityInfoHelper when the event is built, not from arguments, so the
        // event records whichever city is selected at that moment.
        putParams("cityId", CityInfoHelper.getInstance().getSelectCityIdString());
        putParams("cityName", CityInfoHelper.getInstance().getSelectCityName());
        putParams("text", searchType);
    }

    @Override
    public String getTrackCode() {
        return "901545648231";
    }
}

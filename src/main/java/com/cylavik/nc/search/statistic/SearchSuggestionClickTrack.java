/*
 * Records a click on a search suggestion with the same parameters as ActionSearchClickTrack: the
 * base MTI and JSON data, the selected city's id and name, and the search type under "text". Only
 * the track code differs.
 */
package com.cylavik.nc.search.statistic;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.statistic.StatisticTrack;

public class SearchSuggestionClickTrack extends BaseSearchStatisticTrack {

    public SearchSuggestionClickTrack(Fragment fragment, String mtiJson, JsonElement json, String searchType) {
        super(StatisticTrack.StatisticTrackType.CLICK, fragment, mtiJson, json);

        putParams("cityId", CityInfoHelper.getInstance().getSelectCityIdString());
        putParams("cityName", CityInfoHelper.getInstance().getSelectCityName());
        putParams("text", searchType);
    }

    @Override
    public String getTrackCode() {
        return "901545648230";
    }
}

/*
 * Gson model that maps either the "list" or the "suggestionList" JSON key onto one CarEntity list.
 */
package com.cylavik.nc.search.network.model.searchsuggestion;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.CarEntity;

import java.util.ArrayList;

public class SearchSuggestionModel {

    @SerializedName(value = "list", alternate = "suggestionList")
    public ArrayList<CarEntity> cars = new ArrayList<>();

}

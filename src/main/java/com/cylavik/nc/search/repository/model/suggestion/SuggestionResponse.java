/*
 * Gson model for suggestions, read from "list" or "suggestionList". A response with neither key
 * leaves the list empty.
 */
package com.cylavik.nc.search.repository.model.suggestion;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.FilterOption;

import java.util.ArrayList;

public class SuggestionResponse {
	@SerializedName(value = "list", alternate = "suggestionList")
	public ArrayList<FilterOption> suggestionList = new ArrayList<>();
}

/*
 * Reads cached suggestions under the fixed key "search_suggestion_new3" into a fresh response, and
 * stores a JSON string through SearchHistoryUtils.
 */
package com.cylavik.nc.search.repository;

import com.cylavik.nc.core.util.SearchHistoryUtils;
import com.cylavik.nc.search.repository.model.suggestion.SuggestionResponse;

public class SuggestionCache {

	public static SuggestionResponse loadCachedSuggestion() {
		SuggestionResponse response = new SuggestionResponse();
		response.suggestionList = SearchHistoryUtils.getSuggestions("search_suggestion_new3");
		return response;
	}

	public static void saveCache(String suggestions, String cityCode) {
		SearchHistoryUtils.saveSuggestion(suggestions, cityCode);
	}
}

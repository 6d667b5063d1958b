package com.cylavik.nc.search.network;

import com.cylavik.nc.core.util.SearchUtils;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionModel;

public class SearchSuggestionLocalRepository {

    /**
     * Always reads the fixed key "search_suggestion_new3", whatever the search type.
     */
    public static SearchSuggestionModel loadLocalSuggestions() {
        SearchSuggestionModel model = new SearchSuggestionModel();
        model.cars = SearchUtils.loadSuggestions("search_suggestion_new3");
        return model;
    }

    /**
     * The second argument picks the storage key, the one that loadLocalSuggestions reads for the
     * car search.
     */
    public static void saveLocalSuggestion(String json, String searchType) {
        SearchUtils.saveSuggestion(json, searchType);
    }
}

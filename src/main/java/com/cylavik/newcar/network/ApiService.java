package com.cylavik.newcar.network;

import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The older app shell's endpoints, one for each call that its repositories make.
 */
public interface ApiService {

    /** The hot and common cars and the hot keywords that the search page suggests in a city. */
    @GET("car/api/search/suggestion")
    Call<common.core.network.Model<SearchSuggestionModel>> getSearchSuggestions(@Query("city_id") String cityId);
}

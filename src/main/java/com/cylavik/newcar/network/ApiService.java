package com.cylavik.newcar.network;

import com.cylavik.newcar.modules.sample.NewsItem;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;

import common.core.network.Model;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The older screens' endpoints on the app's API host; CommonApiClient creates the service.
 */
public interface ApiService {

    /** The hot and common cars and the hot keywords that the search page suggests in a city. */
    @GET("car/api/search/suggestion")
    Call<Model<SearchSuggestionModel>> getSearchSuggestions(@Query("city_id") String cityId);

    /** The sample news list of one category (type). */
    @GET("news/list")
    Call<Model<List<NewsItem>>> getNewsItems(@Query("type") String type);
}

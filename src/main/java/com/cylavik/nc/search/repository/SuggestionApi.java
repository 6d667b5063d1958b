/*
 * Declares the Retrofit endpoint that returns the suggestion list wrapped in Model.
 */
package com.cylavik.nc.search.repository;

import com.cylavik.nc.search.repository.model.suggestion.SuggestionResponse;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SuggestionApi {
    @GET("car/suggestion")
    Call<Model<SuggestionResponse>> getSuggestion();
}

/*
 * Declares the Retrofit endpoints for hot-search keywords and for the search-page resource block.
 * Each returns a Call whose body is wrapped in Model.
 */
package com.cylavik.nc.search.repository;

import com.cylavik.nc.search.repository.model.hotsearch.HotSearchModel;
import com.cylavik.nc.search.repository.model.resource.ResourceModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HotSearchApi {

    @GET("bff-app/api/app/search/hot")
    Call<Model<HotSearchModel>> getHotSearch();

    @GET("bff-app/api/app/search/resource")
    Call<Model<ResourceModel>> getResource(@Query("userPhone") String userPhone);
}

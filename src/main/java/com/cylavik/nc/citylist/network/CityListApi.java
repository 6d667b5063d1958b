/*
 * Declares the Retrofit GET to city/list, sending the list type and test flag as query parameters
 * and returning the response wrapped in Model.
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.model.city.CityListResponse;

import common.core.network.Model;

import retrofit2.http.Query;

public interface CityListApi {
    @retrofit2.http.GET("city/list")
    retrofit2.Call<Model<CityListResponse>> getCityList(@Query("list_type") String listType, @Query("isTest") String isTest);
}

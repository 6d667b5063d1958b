/*
 * Declares two Retrofit GET calls that return lists of CityLabel wrapped in Model. One looks up
 * license cities by city id. The other looks up pick-car cities from sku, plate city, city,
 * license type, loan type and goods category.
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.model.city.CityLabel;

import common.core.network.Model;

import java.util.ArrayList;

import retrofit2.http.Query;

public interface CityPickApi {
    @retrofit2.http.GET("city/api/license/city")
    retrofit2.Call<Model<ArrayList<CityLabel>>> getLicenseCities(@Query("cityId") String cityId);

    /**
     * Each argument maps to the query name in its annotation; Retrofit leaves out a query
     * parameter whose value is null.
     */
    @retrofit2.http.GET("city/api/pickCar/city")
    retrofit2.Call<Model<ArrayList<CityLabel>>> getPickCarCities(@Query("skuId") String skuId, @Query("plateCityId") String plateCityId,
                                                                    @Query("cityId") String cityId,
                                                                    @Query("licenseType") String licenseType,
                                                                    @Query("loanType") String loanType,
                                                                    @Query("goodsCategory") String goodsCategory);
}

/*
 * Declares two GET endpoints that return lists of CityPickModel wrapped in Model, one for
 * license-card cities and one for pick-up cities.
 */
package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.model.city.CityPickModel;

import common.core.network.Model;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CityPickApiService {

    /**
     * 牌照卡片城市列表
     */
    @GET("city/api/license/city")
    Call<Model<ArrayList<CityPickModel>>> getLicenseCity(@Query("cityId") String cityId);

    /**
     * 可提车城市
     */
    @GET("city/api/pickCar/city")
    Call<Model<ArrayList<CityPickModel>>> getPickCarCity(@Query("skuId") String carId, @Query("plateCityId") String cityId, @Query("cityId") String saleTypId,
                                                         @Query("licenseType") String skuId, @Query("loanType") String plateCityId, @Query("goodsCategory") String cityId1);
}

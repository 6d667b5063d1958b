package com.cylavik.nc.core.network.activity;

import com.cylavik.nc.core.network.model.BannerGroup;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The activity requests of the older network layer (the popup list of the older popup engine).
 */
public interface ActivityService {
    @GET("activity/popup/list")
    Call<Model<BannerGroup>> getPopupList(@Query("sign") String sign, @Query("cityId") int cityId,
                                          @Query("userType") int userType, @Query("themeVersion") long themeVersion,
                                          @Query("searchIds") String searchIds);
}

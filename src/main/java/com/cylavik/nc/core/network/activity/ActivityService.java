package com.cylavik.nc.core.network.activity;

import com.cylavik.nc.core.network.model.BannerGroup;
import com.cylavik.nc.core.network.model.status.ApiResult;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The activity requests of the older network layer (the popup list of the older popup engine, and
 * the protocol status that the older main screen's {@code ProtocolRepository} asks for; its path is
 * the one that caller's name gives).
 */
public interface ActivityService {
    @GET("activity/popup/list")
    Call<Model<BannerGroup>> getPopupList(@Query("sign") String sign, @Query("cityId") int cityId,
                                          @Query("userType") int userType, @Query("themeVersion") long themeVersion,
                                          @Query("searchIds") String searchIds);

    @GET("activity/protocol")
    Call<Model<ApiResult>> getProtocol();
}

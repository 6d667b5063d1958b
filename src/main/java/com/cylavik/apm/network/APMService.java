/*
 * Declares the two report endpoints as Retrofit calls, with paths resolved against the base URL
 * that APMRequest sets; upload POSTs the given body unchanged to the event path, and getRegion
 * sends longitude and latitude as the lng and lat query parameters.
 */
package com.cylavik.apm.network;

import appcommon.BaseParams;

import com.cylavik.apm.bean.CommonResult;
import com.cylavik.apm.bean.GettingRegionResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APMService {
    /**
     * 上传信息
     */
    @POST("apm/report/event")
    Call<BaseParams.ResponseParams> upload(@Body RequestBody params);

    /**
     * 获取地区信息
     */
    @GET("apm/report/region")
    Call<CommonResult<GettingRegionResult>> getRegion(@Query(value = "lng") double lng, @Query(value = "lat") double lat);
}

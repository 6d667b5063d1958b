/*
 * Retrofit interface for the three home page GET endpoints; each one takes its query parameters as
 * a map, which HomeDataLoader fills from cached callback parameters.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.network.Model;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 网络接口
 *
 */
public interface WLKApi {

    /**
     * 获取首页第一屏模块数据
     */
    @GET("bff-app/api/index/screen/first")
    retrofit2.Call<Model<HomeNetModuleData>> fetchFirstScreen(@QueryMap Map<String, String> params);

    /**
     * 获取首页的屏幕后二模块数据
     */
    @GET("bff-app/api/index/screen/second")
    retrofit2.Call<Model<HomeNetModuleData>> fetchSecondScreen(@QueryMap Map<String, String> params);

    /**
     * Feed endpoint, used for page 1 during the full load and for later pages with parameters from
     * the caller.
     */
    @GET("bff-app/api/app/feed")
    retrofit2.Call<Model<HomeNetModuleData>> fetchFeed(@QueryMap Map<String, String> params);
}

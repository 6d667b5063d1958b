/*
 * Retrofit declarations for the home-page endpoints: first and second screen, feed, feed header
 * and paged feed, bargain-help screens, the sales list and open-sea orders. Each map-based method
 * sends the entries of the given map as query parameters. All methods except the two bargain-help
 * calls, the sales list and the open-sea orders add the "downgrade: true" header. Every response
 * is wrapped in the common Model envelope.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.modules.salelist.model.OpenSeaModel;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemNetModel;

import common.core.network.Model;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 组卡首页/动态化首页接口Service
 */
public interface WLKHomeApiService {

    /**
     * 获取首页首屏数据
     *
     * @return HomeNetModuleData
     */
    @GET("bff-app/api/index/screen/first")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getFirstScreen(@QueryMap Map<String, String> param);

    /**
     * 二屏获取接口
     *
     * @return HomeNetModuleData
     */
    @GET("bff-app/api/index/screen/second")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getSecondScreen(@QueryMap Map<String, String> param);

    /**
     * feed流获取接口
     */
    @GET("bff-app/api/app/feed")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getFeed(@QueryMap Map<String, String> param);

    /**
     * 获取砍价适用数据--第一页
     */
    @GET("bff-app/api/bargainHelp/screen/first")
    Call<Model<HomeNetModuleData>> getBargainHelpFirstScreen(@QueryMap Map<String, String> param);

    /**
     * 获取砍价信息流数据
     */
    @GET("bff-app/api/bargainHelp/feed")
    Call<Model<HomeNetModuleData>> getBargainHelpFeed(@QueryMap Map<String, String> param);

    /**
     * App-index variant of the first-screen request, under the app path.
     */
    @GET("bff-app/api/app/index/screen/first")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getAppIndexFirstScreen(@QueryMap Map<String, String> param);

    @GET("bff-app/api/app/index/screen/second")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getAppIndexSecondScreen(@QueryMap Map<String, String> param);

    /**
     * Returns the same HomeNetModuleData shape as the screen and feed calls.
     */
    @GET("bff-app/api/app/feedHeaderData")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getFeedHeaderData(@QueryMap Map<String, String> param);

    /**
     * Used by ECommercialFeedRepository, whose parameter map includes values merged from the
     * preference cache.
     */
    @GET("bff-app/api/app/feedPagedData")
    @Headers("downgrade: true")
    Call<Model<HomeNetModuleData>> getFeedPagedData(@QueryMap Map<String, String> param);

    /**
     * 获取销售列表
     */
    @GET("store/api/corp/wechat/saler/list")
    Call<Model<SaleItemNetModel>> getSalerList(@Query("fromHomePage") int fromHomePage,
                                               @Query("page") int page,
                                               @Query("salerNum") int salerNum);

    /**
     * 公海池接口
     */
    @GET("store/api/workOrder/atOpenSea")
    Call<Model<OpenSeaModel>> getOpenSeaOrders();
}

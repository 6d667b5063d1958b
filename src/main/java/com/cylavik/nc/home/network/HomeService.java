/*
 * Declares the home screen's Retrofit GET endpoints, which HomeApi turns into a working client.
 * Each method returns a Call that does nothing until it is executed or enqueued. Most responses
 * are unwrapped from the shared Model envelope into this package's model classes.
 */
package com.cylavik.nc.home.network;

import com.google.gson.JsonObject;
import com.cylavik.nc.core.base.RecommendListBean;
import com.cylavik.nc.home.agent.buyershare.model.BuyerShareModel;
import com.cylavik.nc.home.network.model.ActivityList;
import com.cylavik.nc.home.network.model.BannerData;
import com.cylavik.nc.home.network.model.BannerList;
import com.cylavik.nc.home.network.model.CarList;
import com.cylavik.nc.home.network.model.IconList;
import com.cylavik.nc.home.network.model.QuickSearch;

import common.core.network.Model;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeService {
    // banner列表请求
    @GET("ad/banner/list")
    Call<Model<BannerData>> getBannerList();

    // 运营位列表请求
    @GET("ad/operates")
    Call<Model<RecommendListBean>> getOperates(@Query("type") String type);

    // 快速搜索
    @GET("index/quickSearch")
    Call<Model<QuickSearch>> getQuickSearch();

    // 车型列表
    @GET("ad/car/list")
    Call<Model<CarList>> getCarList(@Query("page") String page);

    // icon列表
    @GET("index/icon/list")
    Call<Model<IconList>> getIconList();

    // 活动模块
    @GET("ad/activity/modules")
    Call<Model<JsonObject>> getActivityModules(@Query("user_phone") String userPhone);

    /**
     * Returns the buyer-share model in the same Model envelope as the other endpoints.
     */
    @GET("article/buyers/show")
    Call<Model<BuyerShareModel>> getBuyersShow();

    @GET
    Call<ResponseBody> getDynamicUrl(@Url String dynamicUrl);

    // 活动列表
    @GET("ad/activity/list")
    Call<Model<BannerList>> getActivityList();

    // 动态模板
    @GET("ad/activity/dynamic_template")
    Call<Model<ActivityList>> getDynamicTemplate();

}

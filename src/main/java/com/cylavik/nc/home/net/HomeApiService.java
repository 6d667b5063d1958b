package com.cylavik.nc.home.net;

import com.google.gson.JsonObject;
import com.cylavik.nc.home.agent.buyershare.model.BuyerShareModel;
import com.cylavik.nc.home.net.model.ActivityAreaModel;
import com.cylavik.nc.home.net.model.BannerModel;
import com.cylavik.nc.home.net.model.HomeCarListModel;
import com.cylavik.nc.home.net.model.HomeQuickSelectModel;
import com.cylavik.nc.home.net.model.KongKimModel;

import common.core.network.Model;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * @desc 首页接口
 */
public interface HomeApiService {

    /**
     * 按类型查询运营位数据
     */
    @GET("ad/operates")
    Call<Model<Object>> getAdOperates(@Query("type") String type);

    /**
     * 获取 快速选配
     */
    @GET("index/quickSearch")
    Call<Model<HomeQuickSelectModel>> getQuickSearch();

    /**
     * 首页金刚区图标列表
     */
    @GET("index/icon/list")
    Call<Model<KongKimModel>> getIconList();

    /**
     * 首页车列表数据
     */
    @GET("ad/car/list")
    Call<Model<HomeCarListModel>> getCarList(@Query("page") String page);

    /**
     * 首页买家秀接口
     */
    @GET("article/buyers/show")
    Call<Model<BuyerShareModel>> getBuyerShow();

    /**
     * 通用 - 通过path 获取网络数据
     */
    @GET
    Call<ResponseBody> getUrl(@Url String url);

    /**
     * 活动区域的活动列表
     */
    @GET("ad/activity/list")
    Call<Model<ActivityAreaModel>> getActivityList();

    /**
     * 首页banner
     */
    @GET("ad/banner/list")
    Call<Model<BannerModel>> getBanner();

    /**
     * 通过path 获取首页的json数据
     */
    @GET
    Call<Model<JsonObject>> getJson(@Url String url);
}

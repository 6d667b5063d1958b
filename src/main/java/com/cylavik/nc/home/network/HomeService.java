package com.cylavik.nc.home.network;

import com.google.gson.m;
import com.cylavik.nc.core.base.RecommendListBean;
import com.cylavik.nc.home.agent.buyershare.model.BuyerShareModel;
import com.cylavik.nc.home.network.model.ActivityList;
import com.cylavik.nc.home.network.model.BannerData;
import com.cylavik.nc.home.network.model.BannerList;
import com.cylavik.nc.home.network.model.CarList;
import com.cylavik.nc.home.network.model.IconList;
import com.cylavik.nc.home.network.model.QuickSearch;

import common.core.network.Model;

import okhttp3.ac;

import retrofit2.Call;
import retrofit2.a.f;
import retrofit2.a.t;
import retrofit2.a.x;

/**
 * Page numbers are passed as strings, so callers format them. Each call is returned unexecuted and
 * the caller chooses how to run it.
 */
public interface HomeService {
    // banner列表请求
    @f(a = "ad/banner/list")
    Call<Model<BannerData>> getBannerList();

    // 运营位列表请求
    @f(a = "ad/operates")
    Call<Model<RecommendListBean>> getOperates(@t(a = "type") String type);

    // 快速搜索
    @f(a = "index/quickSearch")
    Call<Model<QuickSearch>> getQuickSearch();

    // 车型列表
    @f(a = "ad/car/list")
    Call<Model<CarList>> getCarList(@t(a = "page") String page);

    // icon列表
    @f(a = "index/icon/list")
    Call<Model<IconList>> getIconList();

    // 活动模块
    @f(a = "ad/activity/modules")
    Call<Model<m>> getActivityModules(@t(a = "user_phone") String userPhone);

    /**
     * Buyer share content; no query parameters.
     */
    @f(a = "article/buyers/show")
    Call<Model<BuyerShareModel>> getBuyersShow();

    /**
     * Declares no fixed path and returns a raw body type rather than a Model wrapper, unlike every
     * other method here.
     */
    @f
    Call<ac> getDynamicUrl(@x String dynamicUrl);

    // 活动列表
    @f(a = "ad/activity/list")
    Call<Model<BannerList>> getActivityList();

    // 动态模板
    @f(a = "ad/activity/dynamic_template")
    Call<Model<ActivityList>> getDynamicTemplate();

}

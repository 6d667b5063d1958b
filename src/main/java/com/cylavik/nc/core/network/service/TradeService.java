/*
 * Declares trade, clue, order, startup, city and message-status endpoints as Retrofit calls, each
 * wrapping its data in Model; ClueServiceProvider creates it against AppBaseRequest's base URL.
 */
package com.cylavik.nc.core.network.service;

import com.cylavik.nc.core.network.model.AddOrder;
import com.cylavik.nc.core.network.model.CityConfig;
import com.cylavik.nc.core.network.model.PopupDialog;
import com.cylavik.nc.core.network.model.PromoBanner;
import com.cylavik.nc.core.network.model.SearchKeyword;
import com.cylavik.nc.core.network.model.StartupAd;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TradeService {
    /**
     * 搜索默认关键字获取接口
     */
    @GET("search/keyword/default")
    Call<Model<SearchKeyword>> getSearchKeyword();

    /**
     * FormUrlEncoded sends the three fields as a form body, and the productId argument goes under
     * the chekuan_id field name.
     */
    @POST("clue/add")
    @FormUrlEncoded
    Call<Model<CommonModel>> addClue(
            @Field("phone") String phone,
            @Field("chekuan_id") String productId,
            @Field("clue_platform") String platform
    );

    /**
     * Each map entry becomes a query parameter; Retrofit rejects a null key or value in a QueryMap
     * with an IllegalArgumentException.
     */
    @GET("firstScreen")
    Call<Model<StartupAd>> getStartupAd(@QueryMap Map<String, Object> params);

    /**
     * 订单接口
     */
    @POST("order/add")
    @FormUrlEncoded
    Call<Model<AddOrder>> addOrder(@FieldMap Map<String, String> params);

    @GET("order/status")
    Call<Model<PopupDialog>> getPopupDialog();


    @GET("city/location")
    Call<Model<CityConfig>> getCityConfig();

    /*
     * 用户消息状态
     */
    @GET("user/message/status")
    Call<Model<PromoBanner>> getRightIcon();
}

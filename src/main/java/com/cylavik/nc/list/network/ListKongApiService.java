/*
 * Declares the HTTP endpoints the list module calls through Retrofit: a remind-success car list, a
 * form-posted consult save, brand and series lookups, and the main car list.
 */
package com.cylavik.nc.list.network;

import com.cylavik.nc.list.network.model.CarBrandsModel;
import com.cylavik.nc.list.network.model.CarSeriesModel;
import com.cylavik.nc.list.network.model.RemindSuccessListModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Each method only returns a Call, and nothing is sent until the caller executes or enqueues it.
 * Both request classes build a service from this same interface, so they share the endpoints and
 * differ only in how JSON is decoded. getCarList forwards every entry of its map as a query
 * parameter, while saveIntentCar sends its five arguments as form fields in the POST body.
 */
public interface ListKongApiService {

    /**
     * 提醒成功页车源列表
     */
    @GET("bff-list/api/list/remind/success")
    Call<Model<RemindSuccessListModel>> getRemindSuccessList(@Query("carType") String car_type, @Query("price") String price);

    /**
     * 提交咨询
     *
     * @param phone    手机号
     * @param cityId   城市ID
     * @param brandId  品牌ID
     * @param chexiId  车系ID
     * @param platform 线索平台
     */
    @FormUrlEncoded
    @POST("clue/api/intentCar/app/save")
    Call<Model<CommonModel>> saveIntentCar(@Field("phone") String phone,
                                           @Field("cityId") String cityId,
                                           @Field("brandId") String brandId,
                                           @Field("chexiId") String chexiId,
                                           @Field("cluePlatform") String platform);

    /**
     * 获取所有品牌-车系
     */
    @GET("car/api/car/category/getAllBrand")
    Call<Model<CarSeriesModel>> getAllBrand();

    /**
     * 获取车型
     */
    @GET("car/api/car/category/getChexiById")
    Call<Model<CarBrandsModel>> getCarModelsByBrand(@Query("brandId") String brandId);

    /**
     * 获取车源列表数据
     */
    @GET("bff-list/api/list/cars")
    Call<Model<Object>> getCarList(@QueryMap Map<String, String> queryMap);
}

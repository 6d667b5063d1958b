/*
 * Retrofit interface for the compare endpoints; every call returns a Call whose body is wrapped in
 * Model.
 */
package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.network.model.CarCompareListModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CompareAPIService {
    //获取对比列表
    @GET("bff-detail/api/detail/compare/list")
    Call<Model<CarCompareListModel>> getCompareList();

    @FormUrlEncoded
    @POST("bff-detail/api/detail/compare/del")
    Call<Model<CommonModel>> deleteCompareCar(@Field("carId") String carIds);

    @GET("bff-detail/api/detail/compare/info")
    Call<Model<CarCompareDetailModel>> getCompareDetail(@Query("carIds") String carIds);
}

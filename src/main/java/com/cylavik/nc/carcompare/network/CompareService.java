package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.carcompare.network.model.CarCompareListModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 对比业务 接口
 */

public interface CompareService {
    /**
     * 获取对比列表
     */
    @GET("api/car_compare/list")
    Call<Model<CarCompareListModel>> getCompareList(@Query("cityId") String cityId);

    /**
     * 获取对比详情
     */
    @GET("api/car_compare/compare")
    Call<Model<CarCompareDetailModel>>
    getCompareDetail(@Query("carIds") String carIds, @Query("cityId") int cityId);

    /**
     * 删除对比车源
     */
    @DELETE("api/car_compare")
    Call<Model> removeCompare(@Query("carId") String carId, @Query("cityId") String cityId);
}

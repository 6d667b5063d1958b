package com.cylavik.nc.detail.network;

import com.cylavik.nc.detail.network.model.DetailCityModel;
import com.cylavik.nc.detail.network.model.FinanceDetailModel;
import com.cylavik.nc.detail.network.model.FullDialogModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 车源详情业务需要请求的网络接口
 */
public interface DetailApiService {

    /**
     * 城市列表
     */
    @GET("city/list")
    Call<Model<DetailCityModel>> getCityList(@Query("quanguo") int getAllCities/*是否是全国版首页*/,
                                             @Query("has_label") int hasCarAreaTag/*城市列表是否携带车源地角标标签数据*/,
                                             @Query("has_label_in_cust") int hasCarAreaTagInCust/*弹窗是否展示车源地角标*/);


    /**
     * 最低首付接口
     */
    @GET("standard_loan/cost/detail")
    Call<Model<FullDialogModel>> getStandardLoanCostDetail(
            @Query("productIdSecret") String productId,
            @Query("car_id") String carId,
            @Query("groupId") String groupId);

    /**
     * 自建金融方案接口
     */
    @GET("car/detail/finance_solution/list")
    Call<Model<FinanceDetailModel>> getFinanceSolutionList(
            @Query("car_id") String carId,
            @Query("cylavik_city") String cylavikCityId,
            @Query("productIdSecret") String productIdSecret,
            @Query("listType") String listType);

}

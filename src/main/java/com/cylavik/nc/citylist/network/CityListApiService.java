package com.cylavik.nc.citylist.network;

import com.cylavik.nc.core.network.model.city.CityModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * @Description: 城市对应的接口，放这
 */
public interface CityListApiService {
    /**
     * 首页热门城市和全部城市数据
     */
    @Headers("downgrade: true")
    @GET("city/api/getIndexCity")
    Call<Model<CityModel>> getIndexCity(@Query("listType") String cityListToke, @Query("isTest") String dsctype);

    /**
     * 销售城市接口
     */
    @GET("bff-detail/api/detail/getSaleCity")
    Call<Model<CityModel>> getSaleCity(@Query("carId") String carId, @Query("saleTyps") String mtitle,
                                       @Query("productIdSecret") String productIdSecret);
}

/*
 * Declares Retrofit endpoints for car images, car detail, red packet claims and the car compare
 * list, served through CarExtraApiClient. Methods only build Calls whose responses are wrapped in
 * Model, and the caller runs them.
 */
package com.cylavik.nc.detail.network;

import com.cylavik.nc.detail.network.model.CluePopWindowModel;
import com.cylavik.nc.detail.network.model.CompareInfo;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarExtraApi {

    @GET("api/carDetail/getAllImage/{car_id}")
    Call<Model<HeaderAllPicModel>> getAllImages(@Path("car_id") String carId);

    /**
     * abResult and cylavik_city are ints and are sent as decimal query text.
     */
    @GET("api/carDetail/getInitialImage/{carId}")
    Call<Model<NetModuleData<Misc>>> getInitialImage(@Path("carId") String carId,
                                                     @Query("abResult") int abResult,
                                                     @Query("cylavik_city") int cylavikCity,
                                                     @Query("productIdSecret") String productIdSecret);

    @GET("api/car/detail/{car_id}")
    Call<Model<NetModuleData<Misc>>> getCarDetail(@Path("car_id") String carId,
                                                  @Query("productIdSecret") String productIdSecret);

    @FormUrlEncoded
    @POST("api/redpacket/club")
    Call<Model<CluePopWindowModel>> claimRedPacket(@Field("car_id") String carIdEncrypt,
                                                   @Field("phone") String phone,
                                                   @Field("activityId") String activityId);

    @GET("api/car_compare/detail_info")
    Call<Model<CompareInfo>> getCompareDetailInfo(@Query("carId") String carIdEncrypt);

    @PUT("api/car_compare")
    Call<Model<CommonModel>> updateCompare(@Query("carId") String carIdEncrypt);
}

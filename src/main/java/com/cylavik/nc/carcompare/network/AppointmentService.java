package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 预约相关接口服务类
 */

public interface AppointmentService {

    /**
     * 预约看车
     */
    @FormUrlEncoded
    @POST("car/detail/appointment/book")
    Call<Model<CluePlatformModel>> bookAppointment(@Field("car_id") String carId, @Field("phone") String phone,
                                                   @Field("cylavik_city") int cityId,
                                                   @Field("chekuan_id") String chekuanId,
                                                   @Field("clue_platform") String cluePlatform,
                                                   @Field("store_id") String storeId,
                                                   @Field("appoint_time") String appointTime);


}

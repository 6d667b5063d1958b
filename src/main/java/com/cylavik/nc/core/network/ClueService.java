/*
 * Retrofit description of the form-encoded POST endpoints used for lead and appointment
 * submission. Two methods share the store-appointment path, and the second adds productIdSecret
 * and extra fields. Each method returns a Call that sends nothing until it is executed or
 * enqueued.
 */
package com.cylavik.nc.core.network;

import com.cylavik.nc.core.network.model.CluePlatformModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ClueService {

    @POST("clue/api/app/add")
    @FormUrlEncoded
    Call<Model<CluePlatformModel>> submitClue(@Field("phone") String phone, @Field("chekuanId") String chekuanId, @Field("extra") String extra, @Field("cluePlatform") String cluePlatform);

    @POST("store/api/app/addStoreAppoint")
    @FormUrlEncoded
    Call<Model<CluePlatformModel>> submitStoreAppoint(@Field("carId") String carId, @Field("phone") String phone, @Field("cluePlatform") String cluePlatform, @Field("storeId") String storeId, @Field("customerProfile") String customerProfileStr);

    @POST("store/api/app/addStoreAppoint")
    @FormUrlEncoded
    Call<Model<CluePlatformModel>> submitStoreAppointWithProduct(@Field("carId") String carId, @Field("productIdSecret") String productIdSecret, @Field("phone") String phone, @Field("cluePlatform") String cluePlatform, @Field("storeId") String storeId, @Field("extra") String extra, @Field("customerProfile") String customerProfileStr);

}

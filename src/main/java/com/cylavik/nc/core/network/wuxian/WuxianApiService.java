/*
 * Declares the form-encoded call request sent to api/call_request, whose Model<String> body
 * DynamicPhoneRepository delivers to its caller.
 */
package com.cylavik.nc.core.network.wuxian;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 无线呼叫API的接口文件
 */

public interface WuxianApiService {

    /**
     * The second parameter, named cityId, fills the channel form field; DynamicPhoneRepository
     * passes its channel argument there.
     */
    @FormUrlEncoded
    @POST("api/call_request")
    Call<Model<String>> requestCall(@Field("city_id") String cityCode, @Field("channel") String cityId,
                                    @Field("from_source") String from_source,@Field("call_phone") String callPhone,
                                    @Field("self_phone") String selfPhone, @Field("business_type") String businessType,
                                    @Field("car_id") String carId);

}

/*
 * Declares the Retrofit endpoints behind login and car choice; each method returns an unexecuted
 * Call whose body parses into Model, and the paths resolve against the Retrofit base URL.
 */
package com.cylavik.nc.login.network;

import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginKongApiService {

    @FormUrlEncoded
    @POST("uc/api/sms/getCode")
    Call<Model<CommonModel>> sendVerifyCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("uc/api/sms/app/login")
    Call<Model<LoginInfoModel>> loginByPhoneCode(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("uc/api/login/oneClickLogin")
    Call<Model<LoginInfoModel>> directLogin(@FieldMap Map<String, String> params);

    @Headers({"Content-Encoding: deflate"})
    @POST("car/api/choose/car/submit")
    Call<Model<CommonModel>> submitChooseCar(@Body RequestBody compressBody);

    @GET("car/api/choose/car/getSelections")
    Call<Model<ChooseCarModel>> getChooseCarSelections();

    @GET("uc/api/user/app/getUserByToken")
    Call<Model<LoginInfoModel>> getUserByToken(@Query("flushToken") boolean flushToken);
}

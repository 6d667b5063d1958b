/*
 * Declares the Retrofit endpoints of the login flow. They fetch the current user, request an SMS
 * code, log in with phone and code, and perform a one-click login. Each method returns an
 * unstarted Call whose body is wrapped in a Model envelope.
 */
package com.cylavik.nc.login.api;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import com.cylavik.nc.core.model.UserInfoModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginService {

    @GET("uc/api/user/app/getUserByToken")
    Call<Model<UserInfoModel>> getUserByToken();

    @FormUrlEncoded
    @POST("uc/api/sms/getCode")
    Call<Model<CommonModel>> getCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("uc/api/sms/app/login")
    Call<Model<UserInfoModel>> appLogin(@Field("phone") String phone, @Field("code") String code);

    /**
     * Every map entry becomes its own form field, so the caller chooses the keys and values.
     */
    @FormUrlEncoded
    @POST("uc/api/login/oneClickLogin")
    Call<Model<UserInfoModel>> oneClickLogin(@FieldMap Map<String, String> params);
}

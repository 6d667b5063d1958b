/*
 * Declares the two form-encoded login endpoints: a username and password login, and a token-based
 * login callback, both parsed into LoginBean.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.LoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户登录接口
 */

public interface ILoginDataService {


    /**
     * Wire keys here are snake_case, for example userName is sent as "username", passwd as
     * "password" and loginType as "login_type". logincallback below uses camelCase keys such as
     * "deviceId", so the two cannot share field names.
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<RemoteResponse<LoginBean>> login(@Field("username") String userName,
                                          @Field("password") String passwd,
                                          @Field("login_type") String loginType,
                                          @Field("login_app_type") String loginAppType,
                                          @Field("login_ip") String loginIp,
                                          @Field("device_id") String deviceId,
                                          @Field("device_ext") String deviceExt);

    /**
     * 登录回调
     * @param token
     * @param deviceId
     * @param deviceExt
     * @param clientType
     * @param appId
     * @param loginAppType
     * @param clientVersion
     * @return
     */
    @FormUrlEncoded
    @POST("account/login/callback")
    Call<RemoteResponse<LoginBean>> logincallback(@Field("token") String token,
                                                    @Field("deviceId") String deviceId,
                                                    @Field("deviceExt") String deviceExt,
                                                    @Field("clientType") String clientType,
                                                    @Field("appId") String appId,
                                                    @Field("loginAppType") String loginAppType,
                                                    @Field("clientVersion") String clientVersion);

}

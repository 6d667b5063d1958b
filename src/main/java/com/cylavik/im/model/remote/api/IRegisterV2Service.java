package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.LoginBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户注册接口
 */

public interface IRegisterV2Service {


    /**
     * 获取用户信息
     * @param businessUid
     * @param businessLine
     * @param userName
     * @param icon
     * @param mobile
     * @param type
     * @param version
     * @param clientAppId
     * @param clientType
     * @param userDomain
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("register")
    Call<RemoteResponse<LoginBean>> registerWithUserIdV2(@Field("businessUid") String businessUid,
                                                         @Field("businessLine") String businessLine,
                                                         @Field("userName") String userName,
                                                         @Field("icon") String icon,
                                                         @Field("mobile") String mobile,
                                                         @Field("type") String type,
                                                         @Field("version") String version,
                                                         @Field("clientAppId") String clientAppId,
                                                         @Field("clientType") String clientType,
                                                         @Field("userDomain") String userDomain,
                                                         @Field("token") String token);



}

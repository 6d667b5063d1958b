/*
 * Retrofit declaration of the user-center WeChat account endpoints. Each method returns an
 * unexecuted Call whose body is wrapped in Model, and WeChatBindRepositoryImpl enqueues these
 * calls.
 */
package com.cylavik.nc.core.wechat.bind.network;

import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.wechat.bind.model.BindingThirdPartAccountModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WeChatBindService {

    /**
     * 查询当前登录账户的所有三方绑定信息
     */
    @GET("uc/api/wechat/generic/account/queryAllBindInfoByToken")
    Call<Model<BindingThirdPartAccountModel>> queryAllBindInfo(@Query("unionId") String unionId);

    /**
     * 一键解绑手机号
     */
    @FormUrlEncoded
    @POST("uc/api/wechat/generic/account/unbindUserPhone")
    Call<Model<Object>> unbindUserPhone(@Field("unionId") String unionId, @Field("bindToken") String bindToken);

    @GET("uc/api/wechat/generic/account/getUserInfo")
    Call<Model<LoginInfoModel>> getUserInfo(@Query("code") String wxCode, @Query("wechatAccountTypeEnum") String type);

    @FormUrlEncoded
    @POST("uc/api/wechat/generic/account/bindUser")
    Call<Model<LoginInfoModel>> bindUser(@Field("code") String wxCode
            , @Field("needCode") int isBindCarUser, @Field("phone") String phone
            , @Field("bindToken") String bindToken, @Field("wechatAccountTypeEnum") String type);


}

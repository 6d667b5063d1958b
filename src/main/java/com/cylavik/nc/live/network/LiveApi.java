/*
 * Declares the Retrofit endpoints for a live room: two GETs that load a scene's LiveModel, and
 * form-encoded POSTs that claim coupons and send chat messages. LiveApiClient and CouponApiClient
 * both bind this interface, so any method can go through either base configuration.
 */
package com.cylavik.nc.live.network;

import com.cylavik.nc.live.network.model.LiveModel;

import common.core.network.Model;
import common.core.network.model.CommonModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LiveApi {

    /***
     * 获取会话列表以及属于外部车详情车的列表
     */
    @GET("api/live/get/{sceneId}")
    Call<Model<LiveModel>> fetchLive(@Path("sceneId") String sceneId,
                                     @Query("groupId") String groupId,
                                     @Query("guaguaUid") String guaguaUid);

    /**
     * The room's data as {@link #fetchLive}, with a tag that the answer is filed under.
     */
    @GET("api/live/get/{sceneId}")
    Call<Model<LiveModel>> fetchLiveModelWithTag(@Path("sceneId") String sceneId,
                                                 @Query("guaguaUid") String guaguaUid,
                                                 @Query("groupId") String groupId,
                                                 @Query("tag") String tag);

    /**
     * 领取优惠券
     *
     * @param cluePlatform 来源
     * @param carId        车源id
     */
    @FormUrlEncoded
    @POST("/coupon/receive")
    Call<Model<CommonModel>> receiveCoupon(@Field("template_ids") String templateIds,
                                           @Field("clue_platform") String cluePlatform,
                                           @Field("car_id") String carId);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("/api/live/sendMessage")
    Call<Model> sendMessage(@Field("guaguaUid") String guaguaUid,
                            @Field("sceneId") String sceneId,
                            @Field("content") String content,
                            @Field("contentType")String contentType);
}

/*
 * Retrofit interface for the live-room calls: fetching a room's data, posting a form-encoded
 * message, and claiming a coupon. Each method returns a Call that has not been executed yet.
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

/**
 * retrofit的annotation定义区,接口与url path
 */
public interface LiveService {

    /**
     * 获取直播数据
     */
    @GET("api/live/get/{sceneId}")
    Call<Model<LiveModel>> getLive(@Path("sceneId") String sceneId, @Query("groupId") String groupId, @Query("guaguaUid") String guaguaId);

    /**
     * 发送文字/评论
     */
    @FormUrlEncoded
    @POST("/api/live/sendMessage")
    Call<Model> sendMessage(@Field("guaguaUid") String guaguaId, @Field("sceneId") String sceneId, @Field("content") String content, @Field("contentType") String contentType);

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path.
     * sendMessage's slash-led path starts at the host root instead. The temPlateId argument is
     * sent as the query key templateId.
     */
    @GET("marketing/api/coupon/app/receive")
    Call<Model<CommonModel>> receiveCoupon(@Query("templateId") String temPlateId, @Query("cluePlatform") String cluePlatform, @Query("carId") String carId);
}

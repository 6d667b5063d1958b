/*
 * Retrofit interface for the live video room flow: getting a user's entry info, applying to join
 * voice, entering, leaving and querying a room. Each method maps to a form-encoded POST whose
 * relative path is resolved against the base URL of the Retrofit instance that creates it. Each
 * returns an unexecuted Call, so the caller must execute or enqueue it. The parsed RemoteResponse
 * carries a typed bean, a raw JsonElement or a plain Object, depending on the endpoint.
 */
package com.cylavik.im.model.remote.api;

import com.google.gson.JsonElement;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.RequestLookBean;
import com.cylavik.im.model.remote.bean.UserRoomBean;
import com.cylavik.im.model.remote.bean.UserRoomInfoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IVideoLookUserService {

    /**
     * 获取用户进入直播间的信息
     */
    @FormUrlEncoded
    @POST("sdk/getUserEnterLiveInfo")
    Call<RemoteResponse<RequestLookBean>> requestLook(
            @Field("clueId") String clueId,
            @Field("storeId") String storeId,
            @Field("imUid") String imUid,
            @Field("cityId") String cityId,
            @Field("appId") String appId,
            @Field("callTime") String callTime,
            @Field("roomId") String roomId,
            @Field("extra") String extra);

    /**
     * 用户申请在直播间上麦
     */
    @FormUrlEncoded
    @POST("sdk/user/applyVoiceConnection")
    Call<RemoteResponse<JsonElement>> applyVoiceConnection(
            @Field("roomId") String roomId,
            @Field("imUid") String imUid,
            @Field("clueId") String clueId,
            @Field("phaseStatus") String phaseStatus,
            @Field("extra") String extra);

    /**
     * 用户进入直播间
     */
    @FormUrlEncoded
    @POST("sdk/enterLiveRoom")
    Call<RemoteResponse<UserRoomBean>> enterLiveRoom(
            @Field("imUid") String imUid,
            @Field("roomId") String roomId,
            @Field("clueId") String clueId,
            @Field("appId") String appId,
            @Field("cityId") String cityId,
            @Field("extra") String extra);

    /**
     * 用户退出直播间
     */
    @FormUrlEncoded
    @POST("sdk/exitLiveRoom")
    Call<RemoteResponse<Object>> exitLiveRoom(
            @Field("imUid") String imUid,
            @Field("roomId") String roomId,
            @Field("extra") String extra);

    /**
     * 查询直播间信息
     */
    @FormUrlEncoded
    @POST("sdk/queryLiveRoomInfo")
    Call<RemoteResponse<UserRoomInfoBean>> queryLiveRoomInfo(
            @Field("roomId") String roomId,
            @Field("extra") String extra);
}

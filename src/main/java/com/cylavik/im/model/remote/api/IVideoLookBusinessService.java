/*
 * Declares the "sdk/" endpoints for the anchor side of a live consultation. These cover anchor
 * config and heartbeats, voice-connection requests, status checks, answers, lists and counts, room
 * info and status, calls, clue updates and stop notices. Some are GETs with query parameters and
 * others are form-encoded POSTs, chosen per method, so adding a value means matching that method's
 * annotation style. Each method only builds a Call that the caller must execute, and the interface
 * keeps no state or call order. Values go out positionally as Strings.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.AnswerLiveBean;
import com.cylavik.im.model.remote.bean.CallInfoBean;
import com.cylavik.im.model.remote.bean.ConnStatusData;
import com.cylavik.im.model.remote.bean.LiveAnchorConfig;
import com.cylavik.im.model.remote.bean.LiveCallData;
import com.cylavik.im.model.remote.bean.LiveRoomStatusResultBean;
import com.cylavik.im.model.remote.bean.LiveStopNoticeBean;
import com.cylavik.im.model.remote.bean.LiveUserInfoListBean;
import com.cylavik.im.model.remote.bean.MicCountBean;
import com.cylavik.im.model.remote.bean.PlaybackDirectionModel;
import com.cylavik.im.model.remote.bean.QueryLiveInfoBean;
import com.cylavik.im.model.remote.bean.QueryVoiceConnBean;
import com.cylavik.im.model.remote.bean.UserConnResultBean;
import com.cylavik.im.model.remote.bean.VoiceConnBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 咨询模块请求接口
 */

public interface IVideoLookBusinessService {

    /**
     * A GET whose roomId and appId travel in the query string. A null argument is dropped from the
     * URL rather than sent empty.
     */
    @GET("sdk/getLiveAnchorConfig")
    Call<RemoteResponse<LiveAnchorConfig>> getLiveAnchorConfig(@Query("roomId") String roomId,
                                                               @Query("appId") String appId);

    /**
     * Packs 18 device, stream and network readings into one form body, all as Strings. The caller
     * must format the numeric ones such as rtt, downLoss and remoteFrameRate itself. Each call
     * sends a single beat, so any repeating schedule is up to the caller. Because many adjacent
     * parameters are Strings, swapping two arguments still compiles but mislabels the values.
     */
    @FormUrlEncoded
    @POST("sdk/anchorAppHeartBeat")
    Call<RemoteResponse<Object>> anchorAppHeartBeat(@Field("appId") String appId,
                                                    @Field("roomId") String roomId,
                                                    @Field("imUid") String imUid,
                                                    @Field("cameraStatus") String cameraStatus,
                                                    @Field("microphoneStatus") String microphoneStatus,
                                                    @Field("pushStream") String pushStream,
                                                    @Field("jobType") String jobType,
                                                    @Field("tcInterfaceStatus") String tcInterfaceStatus,
                                                    @Field("tcInterfaceCode") String tcInterfaceCode,
                                                    @Field("tcInterfaceMsg") String tcInterfaceMsg,
                                                    @Field("deviceModel") String deviceModel,
                                                    @Field("sysVersion") String sysVersion,
                                                    @Field("appVersion") String appVersion,
                                                    @Field("netStatus") String netStatus,
                                                    @Field("remoteFrameRate") String remoteFrameRate,
                                                    @Field("remoteVideoBitrate") String remoteVideoBitrate,
                                                    @Field("downLoss") String downLoss,
                                                    @Field("rtt") String rtt);
    /**
     * 申请连麦
     * @param imUid
     * @param gzUserId
     * @param roomId
     * @param clueId
     * @return
     */
    @GET("sdk/anchorApplyVoiceConn")
    Call<RemoteResponse<VoiceConnBean>> anchorApplyVoiceConn(@Query("imUid") String imUid,
                                                             @Query("gzUserId") String gzUserId,
                                                             @Query("roomId") String roomId,
                                                             @Query("clueId") String clueId);


    /**
     * Queries one voice connection by connId, unlike queryVoiceConnList and
     * getVoiceConnStatusById's neighbours that work per roomId.
     */
    @FormUrlEncoded
    @POST("sdk/getVoiceConnStatusById")
    Call<RemoteResponse<ConnStatusData>> getVoiceConnStatusById(@Field("connId") String connId);

    /**
     * Answers a voice connection with voiceId and status. The key here is "voiceId", not "connId"
     * as in the status lookup, so callers must send the id under the key this endpoint expects.
     */
    @FormUrlEncoded
    @POST("sdk/newDealerConnectVoice")
    Call<RemoteResponse<UserConnResultBean>> newDealerConnectVoice(@Field("voiceId") String voiceId,
                                                                   @Field("status") String status);
    /**
     * 查询直播间详情
     * @param roomId
     * @return
     */
    @FormUrlEncoded
    @POST("sdk/getLiveRoomInfo")
    Call<RemoteResponse<QueryLiveInfoBean>> queryLiveInfo(@Field("roomId") String roomId);

    /**
     * 连麦信息查询
     * @param roomId
     * @return 连麦信息
     */
    @FormUrlEncoded
    @POST("sdk/queryVoiceConnList")
    Call<RemoteResponse<QueryVoiceConnBean>> queryVoiceConnList(@Field("roomId") String roomId);

    /**
     * 呼叫
     * @param imUid
     * @param clueId
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("sdk/call")
    Call<RemoteResponse<CallInfoBean>> callInfo(@Field("imUid") String imUid, @Field("clueId")String clueId, @Field("storeId") String storeId);


    /**
     * Takes the same storeId and anchorUid pair that startLiveDirection sends, and parses the
     * reply into LiveCallData.
     */
    @FormUrlEncoded
    @POST("sdk/getLiveCallData")
    Call<RemoteResponse<LiveCallData>> getLiveCallData(@Field("storeId") String storeId, @Field("anchorUid") String anchorUid);

    /**
     * 开播确认
     * @param storeId
     * @param loginUid
     * @return
     */
    @FormUrlEncoded
    @POST("sdk/answerLive")
    Call<RemoteResponse<AnswerLiveBean>> answerLive(@Field("storeId") String storeId, @Field("imUid") String loginUid);


    /**
     * 更新讲解线索
     *
     * @param storeId
     * @param roomId
     * @param clueId
     * @param sourceFrom
     * @param deviceId
     * @param searchId
     * @param cityId
     * @param versionId
     * @param chdUserId
     *
     */
    @FormUrlEncoded
    @POST("sdk/updateExplainClue")
    Call<RemoteResponse<Object>> updateExplainClue(@Field("storeId") String storeId,
                                                   @Field("roomId") String roomId,
                                                   @Field("clueId") String clueId,
                                                   @Field("sourceFrom") String sourceFrom,
                                                   @Field("deviceId") String deviceId,
                                                   @Field("searchId") String searchId,
                                                   @Field("cityId") String cityId,
                                                   @Field("versionId") String versionId,
                                                   @Field("chdUserId") String chdUserId);


    /**
     * post
     *
     * @param status
     * @param roomId
     * @return
     */
    @FormUrlEncoded
    @POST("sdk/updateLiveRoomStatus")
    Call<RemoteResponse<LiveRoomStatusResultBean>> updateLiveRoomStatus(@Field("status") String status,
                                                                        @Field("roomId") String roomId);


    /**
     * post
     *
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("sdk/getLiveStopNotice")
    Call<RemoteResponse<LiveStopNoticeBean>> getLiveStopNotice(@Field("storeId") String storeId);


    /**
     * get
     *
     * @param roomId
     * @return
     */
    @GET("sdk/getValidateLiveUserInfo")
    Call<RemoteResponse<LiveUserInfoListBean>> getValidateLiveUserInfo(@Query("roomId") String roomId);



    //测试接口
    @POST("api/1v1/sendMessage")
    Call<RemoteResponse<Object>> getMessageTest(@Query("idfa") String idfa,
                                                @Query("model") String model,
                                                @Query("osv") String osv,
                                                @Query("screenWH") String screenWH);

    /**
     * 获取可连麦数
     * @param roomId
     * @return
     */
    @FormUrlEncoded
    @POST("sdk/getVoiceConnCount")
    Call<RemoteResponse<MicCountBean>> getVoiceConnCount(@Field("roomId") String roomId);

    /**
     * post
     *
     * @param storeId
     * @param anchorUid
     * @param businessLine
     * @return
     */

    @FormUrlEncoded
    @POST("sdk/initLiveRoom")
    Call<RemoteResponse<PlaybackDirectionModel>> startLiveDirection(@Field("storeId") String storeId, @Field("anchorUid") String anchorUid, @Field("businessLine") String businessLine);


}

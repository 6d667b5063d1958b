/*
 * Declares the form-encoded POST endpoints for live streaming. These cover registering users,
 * creating rooms and scenes, starting and stopping a broadcast, entering and leaving, play URLs,
 * likes, bans, follows, robot info and event reports. Ids returned by one call are fed into later
 * calls: createLiveRoomScene takes a groupId, and startLive, stopLive, enterLiveRoom and
 * getLivePlayUrl take a groupId together with a sceneId. Both registration methods post to
 * "register" and differ only in the fields they send. The interface holds no state and checks no
 * call order.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.LiveUserInfoBean;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.RobotInfoBean;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;
import com.cylavik.im.model.remote.bean.ThumbUpDetailBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播调用接口
 */
public interface ILiveDataService {
    /**
     * 匿名用户注册接口
     *
     * @param deviceId
     *
     * @param businessLine
     *
     * @param type
     *
     * @return
     */
    @FormUrlEncoded
    @POST("register")
    Call<RemoteResponse<LoginBean>> anonymityRegister(@Field("deviceId") String deviceId,
                                                      @Field("businessLine") String businessLine,
                                                      @Field("type") String type);


    /**
     * 用户注册
     *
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
    Call<RemoteResponse<LoginBean>> registerWithUserId(@Field("businessUid") String businessUid,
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

    /**
     * @param deviceId
     * @param userId
     * @param appId
     * @param playStatus
     * @param pageSize
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("queryLiveList")
    Call<RemoteResponse<QueryLiveList>> queryLiveList(@Field("deviceId") String deviceId,
                                                      @Field("userId") String userId,
                                                      @Field("appId") String appId,
                                                      @Field("playStatus") String playStatus,
                                                      @Field("pageSize") String pageSize,
                                                      @Field("pageNumber") String pageNumber);

    /**
     * 创建直播间
     *
     * @param groupName
     * @param groupOwner
     * @param appId
     * @return
     */
    @FormUrlEncoded
    @POST("createLiveRoom")
    Call<RemoteResponse<CreateLiveRoom>> createLiveRoom(@Field("groupName") String groupName,
                                                        @Field("groupOwner") String groupOwner,
                                                        @Field("appId") String appId);

    /**
     * 创建直播间场次
     *
     * @param groupId
     * @param groupOwner
     * @param coverPageUrl
     * @param announceStartTime
     * @param title
     * @param isOnlyPushToOwner
     * @param gifUrl
     * @return
     */
    @FormUrlEncoded
    @POST("createLiveRoomScene")
    Call<RemoteResponse<CreateLiveRoomScene>> createLiveRoomScene(@Field("groupId") String groupId,
                                                                  @Field("groupOwner") String groupOwner,
                                                                  @Field("coverPageUrl") String coverPageUrl,
                                                                  @Field("announceStartTime") String announceStartTime,
                                                                  @Field("title") String title,
                                                                  @Field("isOnlyPushToOwner") String isOnlyPushToOwner,
                                                                  @Field("gifUrl")String gifUrl);

    /**
     * 开始直播
     *
     * @param groupId
     * @param sceneId
     * @param groupOwner
     * @return
     */
    @FormUrlEncoded
    @POST("startLive")
    Call<RemoteResponse<StartLive>> startLive(@Field("groupId") String groupId,
                                              @Field("sceneId") String sceneId,
                                              @Field("groupOwner") String groupOwner);

    /**
     * Reads owner data by uid alone. It returns a LiveUserInfoBean, whereas updateOwnerInfo
     * returns an OwnerInfoBean, so read and update results are parsed into different beans.
     */
    @FormUrlEncoded
    @POST("queryOwnerInfo")
    Call<RemoteResponse<LiveUserInfoBean>> queryOwnerInfo(@Field("uid") String uid);

    /**
     * Sends icon, userName and mobile for uid in one form body. Retrofit omits a field passed as
     * null, so only the non-null values reach the server.
     */
    @FormUrlEncoded
    @POST("updateOwnerInfo")
    Call<RemoteResponse<OwnerInfoBean>> updateOwnerInfo(@Field("uid") String uid,
                                                        @Field("icon") String icon,
                                                        @Field("userName") String userName,
                                                        @Field("mobile") String mobile);


    /**
     * Looks a room up by appId and groupOwner, not by groupId, so it works before the caller holds
     * a room id.
     */
    @FormUrlEncoded
    @POST("queryLiveRoomInfo")
    Call<RemoteResponse<QueryLiveRoomInfo>> queryLiveRoomInfo(@Field("appId") String appId, @Field("groupOwner") String groupOwner);

    /**
     * Joins a user to a specific scene of a room. ctrlContent is forwarded untouched.
     * leaveLiveRoom sends the same four keys but returns an untyped Object.
     */
    @FormUrlEncoded
    @POST("enterLiveRoom")
    Call<RemoteResponse<EnterLiveRoom>> enterLiveRoom(@Field("groupId") String groupId,
                                                      @Field("sceneId") String sceneId,
                                                      @Field("userId") String userId,
                                                      @Field("ctrlContent") String ctrlContent);

    /**
     * Takes only sceneId, so like details are requested per scene rather than per room.
     */
    @FormUrlEncoded
    @POST("queryThumbUpDetail")
    Call<RemoteResponse<ThumbUpDetailBean>> queryThumbUpDetail(@Field("sceneId") String sceneId);

    /**
     * Includes userId alongside groupId and sceneId, so the play URL request is tied to one
     * viewer.
     */
    @FormUrlEncoded
    @POST("getLivePlayUrl")
    Call<RemoteResponse<LivePlayUrl>> getLivePlayUrl(@Field("groupId") String groupId,
                                                     @Field("sceneId") String sceneId,
                                                     @Field("userId") String userId);

    /**
     * Sends the same three keys as startLive and stopLive, but its payload comes back as an
     * untyped Object.
     */
    @FormUrlEncoded
    @POST("startLiveNotice")
    Call<RemoteResponse<Object>> startLiveNotice(@Field("groupId") String groupId,
                                                 @Field("sceneId") String sceneId,
                                                 @Field("groupOwner") String groupOwner);

    /**
     * Counterpart of startLive. It takes the same groupId, sceneId and groupOwner and parses the
     * reply into a StopLive bean.
     */
    @FormUrlEncoded
    @POST("stopLive")
    Call<RemoteResponse<StopLive>> stopLive(@Field("groupId") String groupId,
                                            @Field("sceneId") String sceneId,
                                            @Field("groupOwner") String groupOwner);

    /**
     * loginUid is sent under the key "uid", and the frequency under "thunbUpFreq". The wire keys
     * come from the annotation strings, so renaming the Java parameters changes nothing that is
     * sent.
     */
    @FormUrlEncoded
    @POST("thumbUp")
    Call<RemoteResponse<Object>> thumbUp(@Field("sceneId") String sceneId,
                                         @Field("uid") String loginUid,
                                         @Field("thunbUpFreq") String thunbUpFreq);

    /**
     * The Java parameter userId is sent as "uid". The form body carries groupId, uid and sceneId
     * for the viewer whose playback ended.
     */
    @FormUrlEncoded
    @POST("stopPlayStat")
    Call<RemoteResponse<StopPlayStat>> stopPlayStat(@Field("groupId") String groupId,
                                                    @Field("uid") String userId,
                                                    @Field("sceneId") String sceneId);

    /**
     * Sits under the "message/" path, unlike the other room calls. content and contentType are
     * sent as separate strings, and the caller must keep the two consistent.
     */
    @FormUrlEncoded
    @POST("message/sendCtrlType")
    Call<RemoteResponse<Object>> sendCtrlType(@Field("from") String from,
                                              @Field("sceneId") String sceneId,
                                              @Field("content") String content,
                                              @Field("contentType") String contentType);

    /**
     * Mirrors enterLiveRoom with the same groupId, sceneId, userId and ctrlContent keys, and
     * returns an untyped payload.
     */
    @FormUrlEncoded
    @POST("leaveLiveRoom")
    Call<RemoteResponse<Object>> leaveLiveRoom(@Field("groupId") String groupId,
                                               @Field("sceneId") String sceneId,
                                               @Field("userId") String userId,
                                               @Field("ctrlContent") String ctrlContent);

    /**
     * Sends anchorId, userId, mobile and sceneId together. A null mobile is simply left out of the
     * form body.
     */
    @FormUrlEncoded
    @POST("follow")
    Call<RemoteResponse<Object>> follow(@Field("anchorId") String anchorId,
                                        @Field("userId") String userId,
                                        @Field("mobile") String mobile,
                                        @Field("sceneId") String sceneId);

    /**
     * Bans uid within sceneId. time is forwarded as an opaque string, and its unit is not set
     * here.
     */
    @FormUrlEncoded
    @POST("bannedUser")
    Call<RemoteResponse<Object>> bannedUser(@Field("sceneId") String sceneId,
                                            @Field("uid") String uid,
                                            @Field("time") String time);

    /**
     * Lifts a ban using the same sceneId and uid keys as bannedUser, without a time.
     */
    @FormUrlEncoded
    @POST("stopBannedUser")
    Call<RemoteResponse<Object>> stopBannedUser(@Field("sceneId") String sceneId,
                                                @Field("uid") String uid);

    /**
     * Lists users by groupId and userId, with no sceneId, so the listing is per room rather than
     * per scene.
     */
    @FormUrlEncoded
    @POST("listLiveRoomUsers")
    Call<RemoteResponse<LiveRoomUsers>> listLiveRoomUsers(@Field("groupId") String groupId,
                                                          @Field("userId") String userId);

    /**
     * @param appId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/robot/getRobot")
    Call<RemoteResponse<RobotInfoBean>> getRobotInfo(@Field("appId") String appId);


    /**
     * Posts appId and sceneId to "auto/startSend", and the reply is untyped.
     */
    @FormUrlEncoded
    @POST("auto/startSend")
    Call<RemoteResponse<Object>> startSend(@Field("appId") String appId,
                                           @Field("sceneId") String sceneId);

    @FormUrlEncoded
    @POST("auto/startSend")
    Call<RemoteResponse<Object>> stopSend(@Field("appId") String appId,
                                           @Field("sceneId") String sceneId);

    /**
     * @param robotId
     * @return
     */
    @FormUrlEncoded
    @POST("v1/robot/eventReport")
    Call<RemoteResponse<Object>> reportEvent(@Field("robotId") String robotId,
                                                        @Field("robotName") String robotName,
                                                        @Field("event") String event,
                                                        @Field("menuKey") String menuKey,
                                                        @Field("content") String content,
                                                        @Field("appId") String appId);
}

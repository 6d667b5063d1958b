/*
 * Declares the Retrofit endpoints for anonymous and business-user registration, robot info and
 * event reporting, owner info updates, and the live-room lifecycle: listing, creating rooms and
 * scenes, starting and stopping, entering and leaving, play URLs, viewing stats, thumb-ups,
 * control messages, muting and auto messaging. Every method is a form-url-encoded POST returning a
 * Call of RemoteResponse, so nothing is sent until the caller executes or enqueues the call, and a
 * given Call can run only once, so a retry needs a clone. All parameters are Strings, including
 * numeric-looking ones such as pageSize, pageNumber, time and thunbUpFreq, so the caller does any
 * number formatting.
 */
package com.cylavik.im.model.remote.api;

import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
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
 * Paths here are bare names relative to the Retrofit base URL, so this interface reaches whichever
 * host and path prefix that base URL carries, and the base URL must end in "/" for its last
 * segment to be kept. Payload types vary per endpoint, and endpoints typed RemoteResponse<Object>
 * leave the data field in whatever untyped shape the configured converter produces. Passing null
 * for any field drops that key from the request body instead of sending it empty.
 */
public interface IGuaGuaDataService {

    /**
     * anonymityRegister and registerWithUserId both post to the same "register" path and both
     * yield a LoginBean. They differ only in the form fields sent: this one sends deviceId and no
     * businessUid. The type value is passed through exactly as the caller gives it, so whatever
     * registration mode it selects has to be supplied on every call.
     */
    @POST("register")
    @FormUrlEncoded
    Call<RemoteResponse<LoginBean>> anonymityRegister(@Field(value = "deviceId") String deviceId,
                                                               @Field(value = "businessLine") String businessLine,
                                                               @Field(value = "type") String type);

    /**
     * Registers under a business-side user id. businessUid, userName, icon and mobile go in the
     * form body alongside businessLine and type, with no deviceId. Because it shares the
     * "register" path with anonymityRegister, changing that path means editing both annotations. A
     * null icon or mobile is dropped from the body rather than sent as an empty value.
     */
    @POST("register")
    @FormUrlEncoded
    Call<RemoteResponse<LoginBean>> registerWithUserId(@Field(value = "businessUid") String businessUid,
                                                                @Field(value = "businessLine") String businessLine,
                                                                @Field(value = "userName") String userName,
                                                                @Field(value = "icon") String icon,
                                                                @Field(value = "mobile") String mobile,
                                                                @Field(value = "type") String type);

    /**
     * 获取机器人信息接口
     *
     * @param appId
     * @return
     */
    @POST("v1/robot/getRobot")
    @FormUrlEncoded
    Call<RemoteResponse<RobotInfoBean>> getRobotInfo(@Field(value = "appId") String appId);

    /**
     * 机器人消息日志上报
     *
     * @param robotId
     * @param robotName
     * @param event
     * @param menuKey
     * @param content
     * @param appId
     * @return
     */
    @POST(value = "v1/robot/eventReport")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> reportEvent(@Field(value = "robotId") String robotId,
                                                      @Field(value = "robotName") String robotName,
                                                      @Field(value = "event") String event,
                                                      @Field(value = "menuKey") String menuKey,
                                                      @Field(value = "content") String content,
                                                      @Field(value = "appId") String appId);

    /**
     * 更新用户上麦主身份信息。
     *
     * @param uid
     * @param icon
     * @param userName
     * @param mobile
     * @return
     */
    @POST("updateOwnerInfo")
    @FormUrlEncoded
    Call<RemoteResponse<OwnerInfoBean>> updateOwnerInfo(@Field(value = "uid") String uid,
                                                                 @Field(value = "icon") String icon,
                                                                 @Field(value = "userName") String userName,
                                                                 @Field(value = "mobile") String mobile);

    /**
     * 1.获取在线主播列表(入口接口，必接)
     *
     * @param deviceId
     * @param userId
     * @param appId
     * @param playStatus
     * @param pageSize
     * @param pageNumber
     * @return
     */
    @POST("queryLiveList")
    @FormUrlEncoded
    Call<RemoteResponse<QueryLiveList>> queryLiveList(@Field(value = "deviceId") String deviceId,
                                                               @Field(value = "userId") String userId,
                                                               @Field(value = "appId") String appId,
                                                               @Field(value = "playStatus") String playStatus,
                                                               @Field(value = "pageSize") String pageSize,
                                                               @Field(value = "pageNumber") String pageNumber);

    /**
     * 2.主播主动开播接口(可缺省实现)
     *
     * @param groupId
     * @param sceneId
     * @param groupOwner
     * @return
     */
    @POST("startLive")
    @FormUrlEncoded
    Call<RemoteResponse<StartLive>> startLive(@Field(value = "groupId") String groupId,
                                                       @Field(value = "sceneId") String sceneId,
                                                       @Field(value = "groupOwner") String groupOwner);

    /**
     * 主播主动关闭直播间通知。
     *
     * @param groupId
     * @param sceneId
     * @param groupOwner
     * @return
     */
    @POST("stopLive")
    @FormUrlEncoded
    Call<RemoteResponse<StopLive>> stopLive(@Field(value = "groupId") String groupId,
                                                     @Field(value = "sceneId") String sceneId,
                                                     @Field(value = "groupOwner") String groupOwner);

    /**
     * 3.查询直播间状况(可缺省实现)
     *
     * @param appId
     * @param groupOwner
     * @return
     */
    @POST("queryLiveRoomInfo")
    @FormUrlEncoded
    Call<RemoteResponse<QueryLiveRoomInfo>> queryLiveRoomInfo(@Field(value = "appId") String appId,
                                                                       @Field(value = "groupOwner") String groupOwner);

    /**
     * 4.创建直播间(必接)
     *
     * @param groupName
     * @param groupOwner
     * @param appId
     * @return
     */
    @POST("createLiveRoom")
    @FormUrlEncoded
    Call<RemoteResponse<CreateLiveRoom>> createLiveRoom(@Field(value = "groupName") String groupName,
                                                                 @Field(value = "groupOwner") String groupOwner,
                                                                 @Field(value = "appId") String appId);

    /**
     * 5.创建直播间场次（推流地址SDK侧可创建）
     *
     * @param groupId
     * @param groupOwner
     * @param coverPageUrl
     * @param announceStartTme
     * @param title
     * @param isOnlyPushToOwner
     * @param gifUrl
     * @return
     */
    @POST("createLiveRoomScene")
    @FormUrlEncoded
    Call<RemoteResponse<CreateLiveRoomScene>> createLiveRoomScene(@Field(value = "groupId") String groupId,
                                                                           @Field(value = "groupOwner") String groupOwner,
                                                                           @Field(value = "coverPageUrl") String coverPageUrl,
                                                                           @Field(value = "announceStartTime") String announceStartTme,
                                                                           @Field(value = "title") String title,
                                                                           @Field(value = "isOnlyPushToOwner") String isOnlyPushToOwner,
                                                                           @Field(value = "gifUrl") String gifUrl);

    /**
     * 6.用户加入直播间(必接)
     *
     * @param groupId
     * @param sceneId
     * @param userId
     * @param ctrlContent
     * @return
     */
    @POST("enterLiveRoom")
    @FormUrlEncoded
    Call<RemoteResponse<EnterLiveRoom>> enterLiveRoom(@Field(value = "groupId") String groupId,
                                                               @Field(value = "sceneId") String sceneId,
                                                               @Field(value = "userId") String userId,
                                                               @Field(value = "ctrlContent") String ctrlContent);

    /**
     * 获取观看直播播放地址。
     *
     * @param groupId
     * @param sceneId
     * @param userId
     * @return
     */
    @POST("getLivePlayUrl")
    @FormUrlEncoded
    Call<RemoteResponse<LivePlayUrl>> getLivePlayUrl(@Field(value = "groupId") String groupId,
                                                              @Field(value = "sceneId") String sceneId,
                                                              @Field(value = "userId") String userId);

    /**
     * 7.用户离开直播间(必接)
     *
     * @param groupId
     * @param sceneId
     * @param userId
     * @param ctrlContent
     * @return
     */
    @POST("leaveLiveRoom")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> leaveLiveRoom(@Field(value = "groupId") String groupId,
                                                        @Field(value = "sceneId") String sceneId,
                                                        @Field(value = "userId") String userId,
                                                        @Field(value = "ctrlContent") String ctrlContent);

    /**
     * 8.上报用户观看直播统计数据(必接)
     *
     * @param groupId
     * @param uid
     * @param sceneId
     * @return
     */
    @POST("stopPlayStat")
    @FormUrlEncoded
    Call<RemoteResponse<StopPlayStat>> stopPlayStat(@Field(value = "groupId") String groupId,
                                                             @Field(value = "uid") String uid,
                                                             @Field(value = "sceneId") String sceneId);

    /**
     * 9.获取群聊聊天用户列表(可缺省实现)
     *
     * @param groupId
     * @param userId
     * @return
     */
    @POST("listLiveRoomUsers")
    @FormUrlEncoded
    Call<RemoteResponse<LiveRoomUsers>> listLiveRoomUsers(@Field(value = "groupId") String groupId,
                                                                   @Field(value = "userId") String userId);

    /**
     * 10.查询点赞总数接口(必接)
     *
     * @param sceneId
     * @return
     */
    @POST("queryThumbUpDetail")
    @FormUrlEncoded
    Call<RemoteResponse<ThumbUpDetailBean>> queryThumbUpDetail(@Field(value = "sceneId") String sceneId);

    /**
     * 11.点赞接口(必接)
     *
     * @param sceneId
     * @param uid
     * @param thunbUpFreq
     * @return
     */
    @POST("thumbUp")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> thumbUp(@Field(value = "sceneId") String sceneId,
                                                  @Field(value = "uid") String uid,
                                                  @Field(value = "thunbUpFreq") String thunbUpFreq);

    /**
     * 12.发送控制消息接口(可缺省实现)
     *
     * @param from
     * @param sceneId
     * @param content
     * @param contentType
     * @return
     */
    @POST("message/sendCtrlType")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> sendCtrlType(@Field(value = "from") String from,
                                                       @Field(value = "sceneId") String sceneId,
                                                       @Field(value = "content") String content,
                                                       @Field(value = "contentType") String contentType);

    /**
     * 13.主播禁言(选接)
     *
     * @param sceneId
     * @param uid
     * @param time
     * @return
     */
    @POST("bannedUser")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> bannedUser(@Field(value = "sceneId") String sceneId,
                                                     @Field(value = "uid") String uid,
                                                     @Field(value = "time") String time);

    /**
     * 14.主播解除禁言(选接)
     *
     * @param sceneId
     * @param uid
     * @return
     */
    @POST("stopBannedUser")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> stopBannedUser(@Field(value = "sceneId") String sceneId,
                                                         @Field(value = "uid") String uid);

    /**
     * 15.自动发消息接口(可缺省实现)
     *
     * @param appId
     * @param sceneId
     * @return
     */
    @POST("auto/startSend")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> startSend(@Field(value = "appId") String appId,
                                                    @Field(value = "sceneId") String sceneId);

    /**
     * 16.自动发消息关闭接口(可缺省实现)
     *
     * @param appId
     * @param sceneId
     * @return
     */
    @POST("auto/startSend")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> stopSend(@Field(value = "appId") String appId,
                                                   @Field(value = "sceneId") String sceneId);

    /**
     * 17.开播通知
     *
     * @param groupId
     * @param sceneId
     * @param groupOwner
     * @return
     */
    @POST("startLiveNotice")
    @FormUrlEncoded
    Call<RemoteResponse<Object>> startLiveNotice(@Field(value = "groupId") String groupId,
                                                          @Field(value = "sceneId") String sceneId,
                                                          @Field(value = "groupOwner") String groupOwner);
}

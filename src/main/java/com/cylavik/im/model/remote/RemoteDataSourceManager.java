package com.cylavik.im.model.remote;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imhttplib.callback.RemoteCallback;
import com.cylavik.im.imhttplib.converter.NullOnEmptyConverterFactory;
import com.cylavik.im.imhttplib.response.RemoteResponse;
import com.cylavik.im.model.comm.HeaderUtils;
import com.cylavik.im.model.remote.api.IGuaGuaDataService;
import com.cylavik.im.model.remote.api.IKFDataService;
import com.cylavik.im.model.remote.api.IRegisterV2Service;
import com.cylavik.im.model.remote.bean.AnswerData;
import com.cylavik.im.model.remote.bean.CardInfo;
import com.cylavik.im.model.remote.bean.CardMsgBean;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoom;
import com.cylavik.im.model.remote.bean.CreateLiveRoomScene;
import com.cylavik.im.model.remote.bean.LivePlayUrl;
import com.cylavik.im.model.remote.bean.LiveRoomUsers;
import com.cylavik.im.model.remote.bean.QueryLiveList;
import com.cylavik.im.model.remote.bean.QueryLiveRoomInfo;
import com.cylavik.im.model.remote.bean.StartLive;
import com.cylavik.im.model.remote.bean.StopLive;
import com.cylavik.im.model.remote.bean.StopPlayStat;
import com.cylavik.im.model.remote.bean.ThumbUpDetailBean;
import com.cylavik.im.model.remote.bean.LabelsEntity;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.MsgStatusBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.im.model.remote.bean.PrivateUrlBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.remote.bean.StyleData;
import com.cylavik.im.model.remote.util.ConverterHelper;
import com.cylavik.im.model.remote.util.UrlHelper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import tech.cylavik.component.network.EnvironmentConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * The chat's requests to the customer-service server (IKFDataService): names of users, the
 * chat's labels, cards, card answers, the template cards' styles and the business scenes' group
 * chats; the registration of IM users (IRegisterV2Service) and the live rooms' server
 * (IGuaGuaDataService). The servers' addresses are UrlHelper's, unless setKFDataUrl set another
 * one for the customer-service server; in the STUB environment all go to its stub server.
 */
public class RemoteDataSourceManager {
    /** Failure code of a request the tree has no server call for. */
    public static final int ERROR_NO_API = -4;

    private static final RemoteDataSourceManager INSTANCE = new RemoteDataSourceManager();
    private volatile String kfDataUrl;
    private volatile IKFDataService kfService;
    private volatile IGuaGuaDataService guaGuaService;
    private volatile IRegisterV2Service registerService;

    public static RemoteDataSourceManager getInstance() {
        return INSTANCE;
    }

    /** Points the requests at another server (null: UrlHelper's again). */
    public synchronized void setKFDataUrl(String url) {
        kfDataUrl = url;
        kfService = null;
        guaGuaService = null;
        registerService = null;
    }

    private synchronized IKFDataService kf() {
        if (kfService == null) {
            String base = kfDataUrl != null ? kfDataUrl : UrlHelper.getInstance().getKFDataUrl();
            kfService = create(base, IKFDataService.class);
        }
        return kfService;
    }

    private synchronized IGuaGuaDataService guaGua() {
        if (guaGuaService == null) {
            guaGuaService = create(UrlHelper.getInstance().getGuaGuaUrl(), IGuaGuaDataService.class);
        }
        return guaGuaService;
    }

    private synchronized IRegisterV2Service registerV2() {
        if (registerService == null) {
            registerService = create(UrlHelper.getInstance().getRegisterV2Url(), IRegisterV2Service.class);
        }
        return registerService;
    }

    private static <S> S create(String base, Class<S> service) {
        if (EnvironmentConfig.environment == EnvironmentConfig.Environment.STUB && EnvironmentConfig.stubBaseUrl != null) {
            base = EnvironmentConfig.stubBaseUrl;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : HeaderUtils.getHttpDefaultHeader().entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        return new Retrofit.Builder().baseUrl(base).client(client)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(ConverterHelper.getConverter())
                .build().create(service);
    }

    private static <T> void enqueue(Call<RemoteResponse<T>> call, RemoteApiCallback<T> callback) {
        call.enqueue(new RemoteCallback<T>(callback));
    }

    /** The display names of the users (uids separated by commas), as the server's JSON array. */
    public void getName(String uids, RemoteApiCallback<Object> callback) {
        enqueue(kf().getName(uids), callback);
    }

    public void getLabels(String appId, String businessLine, String scenesId, String clientType, String version,
                          String grayscaleBusiness, RemoteApiCallback<LabelsEntity> callback) {
        enqueue(kf().getLabels(appId, businessLine, scenesId, clientType, version, grayscaleBusiness), callback);
    }

    public void getCardInfo(String appId, String businessLineId, String businessId, String cardCode, String extra,
                            RemoteApiCallback<CardInfo> callback) {
        enqueue(kf().getCardInfo(appId, businessLineId, businessId, cardCode, extra), callback);
    }

    public void sendCardAnswer(String method, String uid, String chatId, String fromDomain, String fromName,
                               String clientType, String businessLineId, String questionId, String cardCode,
                               String clientAppId, String businessData, RemoteApiCallback<AnswerData> callback) {
        enqueue(kf().sendCardAnswer(method, uid, chatId, fromDomain, fromName, clientType, businessLineId, questionId,
                cardCode, clientAppId, businessData), callback);
    }

    /** A template card made by the server from the business's content (a car card, ...). */
    public void getCardMessageContent(String appId, String businessId, String businessLineId, String cardId, String content,
                                      String businessData, String traceId, String extra,
                                      RemoteApiCallback<CardMsgBean> callback) {
        enqueue(kf().getCardMessageContent(appId, businessId, businessLineId, cardId, content, businessData, traceId,
                extra), callback);
    }

    public void getAllCardStyle(String clientAppId, String clientType, String version, RemoteApiCallback<StyleData> callback) {
        enqueue(kf().getAllCardStyle(clientAppId, clientType, version), callback);
    }

    /**
     * Whether the server holds a one-to-one message that was sent. The tree has no server call for
     * it: the callback hears ERROR_NO_API, and the chat sends the message again.
     */
    public void checkC2CSend(String from, String to, String localSeq, String content, RemoteApiCallback<MsgStatusBean> callback) {
        callback.onFailure(ERROR_NO_API, "无法查询消息状态");
    }

    /** As checkC2CSend, for a group message. */
    public void checkC2GSend(String groupId, String from, String localSeq, String content, RemoteApiCallback<MsgStatusBean> callback) {
        callback.onFailure(ERROR_NO_API, "无法查询消息状态");
    }

    /**
     * A signed url of a file in private storage. The tree has no server call for it: the callback
     * hears ERROR_NO_API.
     */
    public void getPrivateUrl(String url, RemoteApiCallback<PrivateUrlBean> callback) {
        callback.onFailure(ERROR_NO_API, "无法获取文件地址");
    }

    /** Registers a user that has not signed in to the app, by the device. */
    public void anonymityRegister(String deviceId, String businessLine, String type, RemoteApiCallback<LoginBean> callback) {
        enqueue(guaGua().anonymityRegister(deviceId, businessLine, type), callback);
    }

    /** Registers the app's signed-in user (registration v2: with the app's IM token). */
    public void registerWithUserIdV2(String businessUid, String businessLine, String userName, String icon, String mobile,
                                     String type, String version, String clientAppId, String clientType,
                                     String userDomain, String token, RemoteApiCallback<LoginBean> callback) {
        enqueue(registerV2().registerWithUserIdV2(businessUid, businessLine, userName, icon, mobile, type, version,
                clientAppId, clientType, userDomain, token), callback);
    }

    public void updateOwnerInfo(String uid, String icon, String userName, String mobile, RemoteApiCallback<OwnerInfoBean> callback) {
        enqueue(guaGua().updateOwnerInfo(uid, icon, userName, mobile), callback);
    }

    public void enterLiveRoom(String groupId, String sceneId, String userId, String ctrlContent, RemoteApiCallback<EnterLiveRoom> callback) {
        enqueue(guaGua().enterLiveRoom(groupId, sceneId, userId, ctrlContent), callback);
    }

    public void leaveLiveRoom(String groupId, String sceneId, String userId, String ctrlContent, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().leaveLiveRoom(groupId, sceneId, userId, ctrlContent), callback);
    }

    public void thumbUp(String sceneId, String uid, String count, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().thumbUp(sceneId, uid, count), callback);
    }

    /** The group chat of a business scene: made by the server, or the one it already holds. */
    public void createGroup(String businessSceneId, String businessType, String businessId, String groupName,
                            String createUser, String groupOwner, String announcement, String clientType,
                            String clientVersion, String msgSeq, String from, String fromDomain,
                            String createUserDomain, String ownerDomain, String businessUserList,
                            String imGroupDomainDataList, String isChangeGroupMembers, String updateMessageExtraType,
                            String messageExtra, String traceId, String fromClientAppId,
                            RemoteApiCallback<PullUserGroupBean> callback) {
        enqueue(kf().createGroup(businessSceneId, businessType, businessId, groupName, createUser, groupOwner,
                announcement, clientType, clientVersion, msgSeq, from, fromDomain, createUserDomain, ownerDomain,
                businessUserList, imGroupDomainDataList, isChangeGroupMembers, updateMessageExtraType, messageExtra,
                traceId, fromClientAppId), callback);
    }

    // The live server's other requests, each sent with its fields in the service's order.
    public void registerWithUserId(String businessUid, String businessLine, String userName, String icon, String mobile, String type, RemoteApiCallback<LoginBean> callback) {
        enqueue(guaGua().registerWithUserId(businessUid, businessLine, userName, icon, mobile, type), callback);
    }

    public void createLiveRoom(String groupName, String groupOwner, String appId, RemoteApiCallback<CreateLiveRoom> callback) {
        enqueue(guaGua().createLiveRoom(groupName, groupOwner, appId), callback);
    }

    public void createLiveRoomScene(String groupId, String groupOwner, String coverPageUrl, String announceStartTme, String title, String isOnlyPushToOwner, String gifUrl, RemoteApiCallback<CreateLiveRoomScene> callback) {
        enqueue(guaGua().createLiveRoomScene(groupId, groupOwner, coverPageUrl, announceStartTme, title, isOnlyPushToOwner, gifUrl), callback);
    }

    public void queryLiveRoomInfo(String appId, String groupOwner, RemoteApiCallback<QueryLiveRoomInfo> callback) {
        enqueue(guaGua().queryLiveRoomInfo(appId, groupOwner), callback);
    }

    public void queryLiveList(String deviceId, String userId, String appId, String playStatus, String pageSize, String pageNumber, RemoteApiCallback<QueryLiveList> callback) {
        enqueue(guaGua().queryLiveList(deviceId, userId, appId, playStatus, pageSize, pageNumber), callback);
    }

    public void startLive(String groupId, String sceneId, String groupOwner, RemoteApiCallback<StartLive> callback) {
        enqueue(guaGua().startLive(groupId, sceneId, groupOwner), callback);
    }

    public void stopLive(String groupId, String sceneId, String groupOwner, RemoteApiCallback<StopLive> callback) {
        enqueue(guaGua().stopLive(groupId, sceneId, groupOwner), callback);
    }

    public void listLiveRoomUsers(String groupId, String userId, RemoteApiCallback<LiveRoomUsers> callback) {
        enqueue(guaGua().listLiveRoomUsers(groupId, userId), callback);
    }

    public void getLivePlayUrl(String groupId, String sceneId, String userId, RemoteApiCallback<LivePlayUrl> callback) {
        enqueue(guaGua().getLivePlayUrl(groupId, sceneId, userId), callback);
    }

    public void startLiveNotice(String groupId, String sceneId, String groupOwner, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().startLiveNotice(groupId, sceneId, groupOwner), callback);
    }

    public void bannedUser(String sceneId, String uid, String time, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().bannedUser(sceneId, uid, time), callback);
    }

    public void stopBannedUser(String sceneId, String uid, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().stopBannedUser(sceneId, uid), callback);
    }

    public void stopPlayStat(String groupId, String uid, String sceneId, RemoteApiCallback<StopPlayStat> callback) {
        enqueue(guaGua().stopPlayStat(groupId, uid, sceneId), callback);
    }

    public void startSend(String appId, String sceneId, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().startSend(appId, sceneId), callback);
    }

    public void stopSend(String appId, String sceneId, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().stopSend(appId, sceneId), callback);
    }

    public void queryThumbUpDetail(String sceneId, RemoteApiCallback<ThumbUpDetailBean> callback) {
        enqueue(guaGua().queryThumbUpDetail(sceneId), callback);
    }

    public void sendCtrlType(String from, String sceneId, String content, String contentType, RemoteApiCallback<Object> callback) {
        enqueue(guaGua().sendCtrlType(from, sceneId, content, contentType), callback);
    }
}

package com.cylavik.im.imsdk.chat;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cylavik.im.MarsFacade;
import com.cylavik.im.imsdk.bean.kf.BusinessGroupUserBean;
import com.cylavik.im.imsdk.bean.kf.ImGroupDomainDataBean;
import com.cylavik.im.imsdk.callback.GZApiCallBack;
import com.cylavik.im.imsdk.callback.GZAuthCallBack;
import com.cylavik.im.imsdk.callback.GZChatCallBack;
import com.cylavik.im.imsdk.callback.GZKickoutCallBack;
import com.cylavik.im.imsdk.callback.IConvListClickListener;
import com.cylavik.im.imsdk.callback.IGZGlobalCustomerListener;
import com.cylavik.im.imsdk.callback.dealer.IDealerListener;
import com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack;
import com.cylavik.im.imsdk.parser.C2CPushParser;
import com.cylavik.im.imsdk.parser.W2GPushParser;
import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.imsdk.utils.NetworkStateReceiver;
import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.im.model.comm.ConfigInfo;
import com.cylavik.im.model.comm.HeaderUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.comm.longlink.AuthTaskHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.PullUserGroupBean;
import com.cylavik.im.model.remote.bean.StyleData;
import com.cylavik.im.wrapper.util.TypeConvert;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * The IM SDK's settings that the app gives: whom the chat tells of taps and sends, the list's own
 * tap handling, the extra data sent along with messages, and what the chat may offer; the
 * registration of the app's user, the long link of the dealer chat and its sign-in (auth), and the
 * group chats of business scenes.
 */
public class ImSdkManager {
    private static final ImSdkManager INSTANCE = new ImSdkManager();
    /** Used while the app has set no listener: the chat's events then go nowhere. */
    private static final IDealerListener NO_LISTENER = new IDealerListener() {
    };

    private IDealerListener dealerListener;
    private IConvListClickListener convListClickListener;
    private String msgExtra;
    private boolean canSendVoice = true;
    private boolean wxCardClickAll;
    private IGZGlobalCustomerListener globalCustomerListener;
    private NetworkStateReceiver networkStateReceiver;
    private GZAuthCallBack authCallBack;
    private String appKey;
    private String appVersion;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImSdkManager getInstance() {
        return INSTANCE;
    }

    public IDealerListener getDealerListener() {
        return dealerListener != null ? dealerListener : NO_LISTENER;
    }

    public void setDealerListener(IDealerListener dealerListener) {
        this.dealerListener = dealerListener;
    }

    public IConvListClickListener getCustomConvListClickListner() {
        return convListClickListener;
    }

    public void setCustomConvListClickListener(IConvListClickListener listener) {
        this.convListClickListener = listener;
    }

    public String getMsgExtra() {
        return msgExtra;
    }

    public void setMsgExtra(String msgExtra) {
        this.msgExtra = msgExtra;
    }

    public boolean isCanSendVoice() {
        return canSendVoice;
    }

    public void setCanSendVoice(boolean canSendVoice) {
        this.canSendVoice = canSendVoice;
    }

    /** Whether a tap anywhere on the WeChat card (not only its button) acts. */
    public boolean getWxCardClickAll() {
        return wxCardClickAll;
    }

    public void setWxCardClickAll(boolean wxCardClickAll) {
        this.wxCardClickAll = wxCardClickAll;
    }

    /** Starts the long link and listens for the chat's pushes. */
    public void initMars() {
        IMLibManager.getInstance().initMars(IMLibManager.getInstance().getApplication());
        MarsFacade.registerParser(new C2CPushParser());
        MarsFacade.registerParser(new W2GPushParser());
        IMLibManager.getInstance().start();
        loadCardStyles();
    }

    /** Asks the server for the styles of the template cards, which their rows are drawn with. */
    public void loadCardStyles() {
        RemoteDataSourceManager.getInstance().getAllCardStyle(String.valueOf(IMLibManager.getInstance().getAppId()), "1", "1",
                new RemoteApiCallback<StyleData>() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        com.tencent.mars.xlog.Log.i("ImSdkManager", "card styles: " + message);
                    }

                    @Override
                    public void onSuccess(StyleData data) {
                        if (data == null || data.getList() == null) {
                            return;
                        }
                        for (JsonObject style : data.getList()) {
                            if (style.has("styleId")) {
                                DataManager.getInstance().putCardStyle(style.get("styleId").getAsString(), style.toString());
                            }
                        }
                    }
                });
    }

    public void onStartMars() {
        IMLibManager.getInstance().marsStart();
    }

    public void onStopMars() {
        IMLibManager.getInstance().marsStop();
    }

    public void onDestroyMars() {
        IMLibManager.getInstance().shutdown();
    }

    /**
     * Starts the SDK for the app: its id, key and version at the IM servers and the servers'
     * environment (1 test, 2 pre-release, 3 release).
     */
    public void init(int appId, String appKey, String appVersion, int env, boolean debug) {
        this.appKey = appKey;
        this.appVersion = appVersion;
        Application application = IMLibManager.getInstance().getApplication();
        if (application == null && PhoneInfoHelper.appContext != null) {
            application = (Application) PhoneInfoHelper.appContext.getApplicationContext();
        }
        IMLibManager.getInstance().setDebugModeInt(env);
        IMLibManager.getInstance().init(application, appId, 1, env != 3, debug);
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /** Registers a user that has not signed in to the app, by its device. */
    public void anonymityRegister(String deviceId, final GZApiCallBack<LoginBean> callBack) {
        LiveSdkManager.getInstance().anonymityRegister(deviceId, new GZLiveApiCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                callBack.onSuccess(data);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                callBack.onFailure(errorCode, message);
            }
        });
    }

    /**
     * Registers the app's signed-in user with the IM token that the app's server gave; the IM
     * user's id and token are kept for the long link's sign-in.
     */
    public void registerWithUserIdV2(String userId, final String userName, final String userAvatar, String phone,
                                     String deviceId, String channel, String token,
                                     final GZApiCallBack<LoginBean> callBack) {
        IMLibManager lib = IMLibManager.getInstance();
        RemoteDataSourceManager.getInstance().registerWithUserIdV2(userId, String.valueOf(lib.getBusinessLine()),
                userName, userAvatar, phone, "0", appVersion, String.valueOf(lib.getAppId()), "2", channel, token,
                new RemoteApiCallback<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data) {
                        if (data == null || TextUtils.isEmpty(data.getUid())) {
                            callBack.onFailure(-1, "no user");
                            return;
                        }
                        ConfigInfo.uid = TypeConvert.toLong(data.getUid());
                        ConfigInfo.jwtToken = data.getJwtToken();
                        ConfigInfo.userAvatar = userAvatar;
                        ConfigInfo.userName = TextUtils.isEmpty(userName) ? data.getUserName() : userName;
                        IMLibManager.getInstance().setUid(ConfigInfo.uid);
                        IMLibManager.getInstance().setJwtToken(ConfigInfo.jwtToken);
                        IMLibManager.getInstance().setUserName(ConfigInfo.userName);
                        HeaderUtils.setHttpDefaultHeader();
                        callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        callBack.onFailure(errorCode, message);
                    }
                });
    }

    public void setUserName(String userName) {
        LiveSdkManager.getInstance().setUserName(userName);
    }

    /** Signs in on the long link with the registered user; the answer comes on the main thread. */
    public void startAuth(final GZAuthCallBack callBack) {
        authCallBack = callBack;
        IMLibManager.getInstance().startAuth(IMLibManager.getInstance().isDebugMode(),
                new AuthTaskHelper().authListener(new AuthTaskHelper.IAuthLisenter() {
                    @Override
                    public void onSuccess(final long uid) {
                        if (callBack != null) {
                            mainHandler.post(() -> callBack.onSuccess(uid));
                        }
                    }

                    @Override
                    public void onFail(final int errCode, final String errMsg) {
                        if (callBack != null) {
                            mainHandler.post(() -> callBack.onFail(errCode, errMsg));
                        }
                    }
                }));
    }

    /** Told on the main thread when the server puts this user off the long link. */
    public void registerKickout(final GZKickoutCallBack callBack) {
        IMLibManager.getInstance().setLiveKickoutListener((code, msg) -> {
            if (callBack != null) {
                mainHandler.post(() -> callBack.kickout(code, msg));
            }
        });
    }

    /** Signs in again on the long link when the network comes back. */
    public void rigisterNetReceiver(Context context) {
        unRigisterNetReceiver(context);
        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.setOnConnected(() -> {
            if (authCallBack != null) {
                startAuth(authCallBack);
            }
        });
        context.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unRigisterNetReceiver(Context context) {
        if (networkStateReceiver != null && context != null) {
            try {
                context.unregisterReceiver(networkStateReceiver);
            } catch (IllegalArgumentException e) {
                com.tencent.mars.xlog.Log.i("ImSdkManager", "receiver not registered");
            }
        }
        networkStateReceiver = null;
    }

    /** Forgets the registered user: the long link signs in no more until a new registration. */
    public void logoutSdk() {
        authCallBack = null;
        ConfigInfo.uid = -1;
        ConfigInfo.jwtToken = null;
        IMLibManager.getInstance().setUid(-1);
        IMLibManager.getInstance().setJwtToken("");
        HeaderUtils.setHttpDefaultHeader();
        DataManager.getInstance().clear();
    }

    /** Told of every chat message that arrives (see C2CPushParser, W2GPushParser). */
    public void setGlobalCustomerListener(IGZGlobalCustomerListener listener) {
        this.globalCustomerListener = listener;
    }

    /** Hands an arrived message to the app's listener on the main thread. */
    public void notifyChatMsg(final ChatMsgEntity msg) {
        final IGZGlobalCustomerListener listener = globalCustomerListener;
        if (listener != null) {
            mainHandler.post(() -> listener.receiveChatMsg(msg));
        }
    }

    /**
     * The group chat of a business scene (the app's user with the dealer's staff): the server
     * makes it or gives the one it holds; it is kept with the other groups, with its conversation
     * as a group's (type 2), and handed back on the main thread.
     */
    public void getChat(String businessScene, String businessType, final String businessId, final String groupName,
                        String userId, int createUserDomain, String groupOwner, int ownerDomain, String announcement,
                        List<BusinessGroupUserBean> businessMemberList, List<ImGroupDomainDataBean> businessDomainList,
                        int isChangeGroupMembers, int updateMessageExtraType, String messageExtra, String traceId,
                        int clientAppId, final GZChatCallBack callBack) {
        Gson gson = new Gson();
        RemoteDataSourceManager.getInstance().createGroup(businessScene, businessType, businessId, groupName, userId,
                groupOwner, announcement, "2", appVersion, String.valueOf(System.currentTimeMillis()), userId,
                String.valueOf(createUserDomain), String.valueOf(createUserDomain), String.valueOf(ownerDomain),
                gson.toJson(businessMemberList), gson.toJson(businessDomainList), String.valueOf(isChangeGroupMembers),
                String.valueOf(updateMessageExtraType), messageExtra, traceId, String.valueOf(clientAppId),
                new RemoteApiCallback<PullUserGroupBean>() {
                    @Override
                    public void onSuccess(PullUserGroupBean data) {
                        long groupId = data == null ? 0 : TypeConvert.toLong(data.getGroupId());
                        if (groupId <= 0) {
                            mainHandler.post(() -> callBack.onFail(-1, "no group"));
                            return;
                        }
                        GroupEntity group = new GroupEntity();
                        group.setGroupId(groupId);
                        group.setGroupName(TextUtils.isEmpty(data.getGroupName()) ? groupName : data.getGroupName());
                        group.setBusinessId(businessId);
                        group.setBusinessSceneId(businessScene);
                        group.setBusinessType(businessType);
                        DataManager.getInstance().putGroup(group);
                        ConversationEntity conv = DataManager.getInstance().getConversation(groupId);
                        if (conv == null) {
                            conv = new ConversationEntity(groupId, group.getGroupName(), 2);
                            DataManager.getInstance().putConversationEntity(conv);
                        }
                        conv.setConvName(group.getGroupName());
                        conv.setConvType(2);
                        mainHandler.post(() -> callBack.onSuccess(group));
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        mainHandler.post(() -> callBack.onFail(errorCode, message));
                    }
                });
    }
}

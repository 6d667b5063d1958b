/*
 * Singleton entry point for the live room. init stores a LiveConfig and a TextFormatter, then
 * builds a RegisterManager2 for IM login, a RoomManager for entering and leaving rooms, and a
 * LiveChatClient for chat. It then initializes LiveSdkManager and subscribes to EventBus. Login,
 * room and chat calls are forwarded to those components; register, enterRoom and leaveRoom refuse
 * to run until init has finished and while ConfigFacade reports home downgrade. Record and Marker
 * events trigger a re-login while the foreground flag is set, which resets the chat's auth and
 * kick flags.
 */
package com.cylavik.nc.video.live.tx.manager;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.im.livechat.callback.GZKickoutCallBack;
import com.cylavik.im.livechat.callback.GZLiveApiCallBack;
import com.cylavik.im.livechat.callback.GZMsgCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.nc.core.f.ConfigFacade;
import com.cylavik.nc.core.util.EventBusUtil;
import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.api.LiveConfig;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallback;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallbackAdapter;
import com.cylavik.nc.video.live.tx.api.TextFormatter;
import com.cylavik.nc.video.live.tx.dispatch.MsgDispatcher;

import common.core.model.Marker;
import common.core.model.Record;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class LiveManager {
    private LiveChatClient chatHelper;
    private RegisterManager2 chatClient;
    private RoomManager roomCallback;

    private TextFormatter formatter;
    private LiveConfig liveConfig;

    /**
     * Becomes true only at the end of init and is never cleared here.
     */
    private boolean initialized;
    /**
     * Gates re-login on Record and Marker events. init sets it to true through setupComponents.
     */
    private boolean foreground;

    private LiveManager() {
    }

    public static LiveManager getInstance() {
        return ManagerHolder.instance;
    }

    /**
     * Components are rebuilt before LiveSdkManager.init. A repeat call therefore destroys the old
     * chat client and replaces the previous RegisterManager2 and RoomManager.
     */
    public void init(LiveConfig config, TextFormatter parser) {
        if (config == null) {
            throw new IllegalArgumentException("init: config == null");
        }
        this.liveConfig = config;
        this.formatter = parser;

        setupComponents();

        LiveSdkManager.getInstance().init(
                config.getApplication(),
                config.getAppId(),
                config.getPlatform(),
                config.isNetworkAvailable(),
                false);

        EventBusUtil.registerIfAbsent(this);

        initialized = true;
    }

    public void initMars(Context context) {
        if (chatHelper != null) {
            chatHelper.initMars(context);
        }
    }

    /**
     * False until init has created chatClient. getUserId and getUserName return null in that case.
     */
    public boolean isRegistered() {
        return chatClient != null && chatClient.isRegistered();
    }

    public String getUserId() {
        return isRegistered() ? chatClient.getUserId() : null;
    }

    public String getUserName() {
        return isRegistered() ? chatClient.getUserName() : null;
    }

    /** The live SDK's uid of the registered user. */
    public String getGuaguaUid() {
        return getUserId();
    }

    /** The user's name in the live room's chat. */
    public void setUserName(String userName) {
        LiveSdkManager.getInstance().setUserName(userName);
    }

    /**
     * 注册IM账号，在外部调此方法，不会主动开始授权
     *
     * @param cb 注册成功与否的回调
     */
    public void register(LiveRoomCallback cb) {
        if (!checkReady()) {
            if (cb != null) {
                cb.onLoginFailed(-1, "注册失败: 没有初始化LiveSDK");
            }
            return;
        }
        if (chatClient != null) {
            chatClient.register(cb);
        }
    }

    /**
     * 注册IM账号，会主动授权
     */
    public void authenticate() {
        // Chains login and authorization: on login success it starts auth with uid 0. Login
        // failure and auth results go to no-op adapters.
        register(new LiveRoomCallbackAdapter() {
            @Override
            public void onLoginSucceed(LoginBean loginBean) {
                super.onLoginSucceed(loginBean);
                startAuth(0, new LiveRoomCallbackAdapter() {
                    @Override
                    public void onAuthSucceed(long uid) {
                        super.onAuthSucceed(uid);
                    }
                });
            }
        });
    }

    /**
     * 仅uid不为空即可通过 不进行账号校验
     *
     * @param cb cb: 注册回调
     */
    public void registerIfNeeded(LiveRoomCallback cb) {
        // Skips the server call when a user id is cached and hands back a LoginBean built from the
        // cached id and name. For example, a cached id "42" yields a bean with uid "42" and the
        // current user name.
        if (isRegistered() && !TextUtils.isEmpty(getUserId())) {
            if (cb != null) {
                LoginBean loginBean = new LoginBean();
                loginBean.setUid(getUserId());
                loginBean.setUserName(getUserName());
                cb.onLoginSucceed(loginBean);
            }
        } else {
            register(cb);
        }
    }

    public void enterRoom(String groupId, String sceneId, LiveRoomCallback cb) {
        if (!checkReady()) {
            if (cb != null) {
                cb.onEnterRoomFailed(-1, "进入房间失败: 没有初始化LiveSDK");
            }
            return;
        }
        if (roomCallback != null) {
            // Passes the cached user id and name, which are null if registration has not
            // completed.
            roomCallback.enterRoom(groupId, sceneId, getUserId(), getUserName(), cb);
        }
    }

    public void leaveRoom(String groupId, String sceneId, LiveRoomCallback cb) {
        if (!checkReady()) {
            if (cb != null) {
                cb.onLeaveRoomFailed(-1, "离开房间失败: 没有初始化LiveSDK");
            }
            return;
        }
        if (roomCallback != null) {
            roomCallback.leaveRoom(groupId, sceneId, getUserId(), getUserName(), cb);
        }
    }

    public String getGroupId() {
        if (roomCallback == null) {
            return null;
        }
        return roomCallback.getGroupId();
    }

    public String getSceneId() {
        if (roomCallback == null) {
            return null;
        }
        return roomCallback.getSceneId();
    }

    public void initChat(Context context, String userId, String chatId) {
        if (chatHelper != null) {
            chatHelper.initHelper(context, userId, chatId);
        }
    }

    public void stop() {
        if (chatHelper != null) {
            chatHelper.stopMars();
        }
    }

    public void start() {
        if (chatHelper != null) {
            chatHelper.startMars();
        }
    }

    /**
     * Leaves whichever room RoomManager last recorded, using the ids read from RoomManager itself
     * and no callback.
     */
    public void leaveCurrentRoom() {
        if (roomCallback != null) {
            roomCallback.leaveRoom(getGroupId(), getSceneId(), getUserId(), getUserName(), null);
        }
    }

    /**
     * Tears down only the chat client; the login and room components stay. setupComponents calls
     * this before replacing them.
     */
    public void release() {
        if (chatHelper != null) {
            chatHelper.destroy();
        }
    }

    public void sendText(String text) {
        if (chatHelper != null) {
            ChatMsgEntity e;
            // Empty text or a missing chat helper yields null, and nothing is dispatched.
            // Otherwise the sent message is tagged with type -1002 and echoed to local listeners
            // through MsgDispatcher, which drops it if its chat id differs from the dispatcher's
            // filter.
            if ((e = chatHelper.sendText(text)) != null) {
                e.setMsgType(-1002);
                MsgDispatcher.getInstance().sendChatMsg(e);
            }
        }
    }

    public void setMsgCallback(GZMsgCallBack gzMsgCallBack) {
        if (chatHelper != null) {
            chatHelper.setMsgCallback(gzMsgCallBack);
        }
    }

    public void setKickoutCallback(GZKickoutCallBack kickoutCallback) {
        if (chatHelper != null) {
            chatHelper.setKickoutCallback(kickoutCallback);
        }
    }

    /**
     * Does nothing before init, and the callback then never fires.
     */
    public void startAuth(long uid, final LiveRoomCallback cb) {
        if (chatHelper != null) {
            //授权前重置kicked状态
            resetKicked();
            chatHelper.startAuth(uid, cb);
        }
    }

    public boolean isAuthed() {
        return chatHelper != null && chatHelper.isAuthed();
    }

    public boolean isKicked() {
        return chatHelper != null && chatHelper.isKicked();
    }

    public void resetKicked() {
        if (chatHelper != null) {
            chatHelper.resetKicked();
        }
    }

    /**
     * Uses the current RoomManager's scene id, which is null before init.
     */
    public void thumbUp(String uid, GZLiveApiCallBack<Object> gzCallBack) {
        LiveSdkManager.getInstance().thumbUp(getSceneId(), uid, gzCallBack);
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /**
     * 更新IM用户名
     */
    public void updateOwnerName(final String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Only the name is sent; the other two owner fields are passed as empty strings.
        LiveSdkManager.getInstance().updateOwnerInfo("", name,
                "", new GZLiveApiCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        // On success the same name is passed to LiveSdkManager.setUserName, and
                        // nothing else in the returned bean is read.
                        onOwnerInfoUpdated((OwnerInfoBean) o);
                    }

                    public void onOwnerInfoUpdated(OwnerInfoBean ownerInfoBean) {
                        LiveSdkManager.getInstance().setUserName(name);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        // Failure is only reported to tracking, with the uid and the attempted
                        // name; the local name is left unchanged.
                        Map<String, String> map = new HashMap<>();
                        map.put("guaguaUid", getUserId());
                        map.put("guaguaUsername", name);
                        TrackingUtils.trackWithParams(PageType.LIVE.getPageType(), "直播间SDK更新UserName失败", map);
                    }

                });
    }

    @Subscribe
    public void onEventMainThread(Record event) {
        // Events that arrive while foreground is false are ignored, not queued for later.
        if (foreground) {
            relogin();
        }
    }

    @Subscribe
    public void onEventMainThread(Marker msg) {
        if (foreground) {
            relogin();
        }
    }

    /**
     * Marks the manager as foreground and releases the old chat client, then builds fresh
     * components from the current liveConfig and formatter.
     */
    private void setupComponents() {
        foreground = true;

        release();
        chatClient = new RegisterManager2(liveConfig);
        roomCallback = new RoomManager(formatter);
        chatHelper = new LiveChatClient();
    }

    private void relogin() {
        register(new LiveRoomCallbackAdapter() {
            @Override
            public void onLoginSucceed(LoginBean loginBean) {
                // Clears both flags after a fresh login so a later startAuth begins unauthorized
                // and not kicked. Auth is not restarted here.
                if (chatHelper != null) {
                    chatHelper.resetAuthed();
                    chatHelper.resetKicked();
                }
            }
        });
    }

    private boolean checkReady() {
        // Home downgrade blocks readiness even after init, so register and the room calls fail
        // with code -1.
        if (ConfigFacade.isDowngradeForHome()) {
            return false;
        }
        return initialized;
    }

    private static final class ManagerHolder {
        private static final LiveManager instance = new LiveManager();
    }
}

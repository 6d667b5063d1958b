/*
 * Serves as the single entry point for the live SDK: init stores the config, builds fresh
 * register, room and IM managers, starts the IM SDK for the current environment and subscribes to
 * login and logout events. A typical flow is register or ensureRegistered, then loginIm, then
 * enterRoom; registerAndAuth chains the first two. register, enterRoom and leaveRoom throw until
 * init finishes, while IM calls do nothing while no IM manager exists.
 */
package com.cylavik.nc.video.live.tx.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.im.imsdk.callback.GZKickoutCallBack;
import com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack;
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.livechat.LiveSdkManager;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.im.model.remote.bean.OwnerInfoBean;
import com.cylavik.nc.core.util.ConfigHostUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.contract.LiveCtrlMsg;
import com.cylavik.nc.video.live.tx.contract.LiveSDKConfig;
import com.cylavik.nc.video.live.tx.contract.LiveSDKListener;
import com.cylavik.nc.video.live.tx.contract.SimpleLiveSDKListener;
import com.cylavik.nc.video.live.tx.dispatcher.LiveMsgDispatcherManager;

import common.core.base.Common;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class GZLiveSDKManager {

    /**
     * Set only at the end of init, after IM setup and event registration; nothing here sets it
     * back to false.
     */
    private boolean initialized;
    /**
     * Starts false as a Java default, but initManagers sets it to true on every init, so a
     * setAccountSyncEnabled(false) call made before init is overwritten.
     */
    private boolean accountSyncEnabled; // 是否同步账号（默认true）
    private LiveSDKConfig config;
    private LiveCtrlMsg ctrlMsg;
    private LiveSDKRegisterManager registerManager;
    private LiveSDKRoomManager roomManager;
    private LiveSDKIMManager imManager;

    private GZLiveSDKManager() {
    }

    private static final class Holder {
        private static final GZLiveSDKManager instance = new GZLiveSDKManager();
    }

    public static GZLiveSDKManager getInstance() {
        return Holder.instance;
    }

    /**
     * SDK 是否初始化
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 初始化
     */
    public void init(LiveSDKConfig config, LiveCtrlMsg ctrlMsg) {
        if (config == null) {
            throw new IllegalArgumentException("init: config == null");
        }
        this.config = config;
        this.ctrlMsg = ctrlMsg;
        // Each init call replaces all three managers, so a second init drops the old registration
        // state and any listeners still queued in them.
        initManagers();

        // 初始化IM，环境参数：1 测试，2 仿真，3 线上
        if (ConfigHostUtil.isTestEnvironment(Common.getInstance().getApplication())) {
            ImSdkManager.getInstance().init(config.getAppId(), config.getAppKey(), config.getAppVersion(), 1, false);
        } else if (ConfigHostUtil.isSimEnvironment(Common.getInstance().getApplication())) {
            ImSdkManager.getInstance().init(config.getAppId(), config.getAppKey(), config.getAppVersion(), 2, false);
        } else {
            ImSdkManager.getInstance().init(config.getAppId(), config.getAppKey(), config.getAppVersion(), 3, false);
        }

        EventBusUtils.register(this);
        initialized = true;
    }

    /**
     * Unlike initChat, this only starts the IM link and global listener without creating a chat
     * helper, so sendText and setMsgCallback do nothing until initChat runs.
     */
    public void initIm(Context context) {
        if (this.imManager != null) {
            this.imManager.initSdk(context);
        }
    }

    /**
     * 有否注册成功
     */
    public boolean isRegistered() {
        return registerManager != null && registerManager.isRegistered();
    }

    /**
     * 获取注册成功的用户Id
     */
    public String getUserId() {
        // The stored id is returned only while registered; register clears the stored values and
        // sets registered false, so this is null until that registration succeeds.
        if (isRegistered()) {
            return registerManager.getUserId();
        }
        return null;
    }

    /**
     * 获取注册成功的用户名
     */
    public String getUserName() {
        if (isRegistered()) {
            return registerManager.getUserName();
        }
        return null;
    }

    /**
     * 注册
     */
    public void register(LiveSDKListener listener) {
        // Throws IllegalStateException before init, unlike the IM methods, which skip silently.
        checkInitialized();
        if (this.registerManager != null) {
            this.registerManager.register(listener);
        }
    }

    public void registerAndAuth() {
        // On a successful registration this starts IM auth with a server time of 0; the inner
        // listener only passes onTimeSync on to its base class.
        register(new SimpleLiveSDKListener() {
            @Override
            public void onLogin(LoginBean loginBean) {
                super.onLogin(loginBean);
                loginIm(0, new SimpleLiveSDKListener() {
                    @Override
                    public void onTimeSync(long lastServerTimeMs) {
                        super.onTimeSync(lastServerTimeMs);
                    }
                });
            }
        });
    }

    /**
     * 确保已注册
     */
    public void ensureRegistered(LiveSDKListener listener) {
        // Registers again when not registered or the stored id is empty; otherwise it builds a
        // LoginBean from the stored id and name and calls onLogin at once. For example, when
        // registered with stored id "42", onLogin fires immediately with uid "42" and no request
        // is made.
        if (!isRegistered() || TextUtils.isEmpty(getUserId())) {
            register(listener);
        } else {
            if (listener != null) {
                LoginBean loginBean = new LoginBean();
                loginBean.setUid(getUserId());
                loginBean.setUserName(getUserName());
                listener.onLogin(loginBean);
            }
        }
    }

    /**
     * 进入直播间
     */
    public void enterRoom(String roomId, String aleToken, LiveSDKListener listener) {
        checkInitialized();
        // Id and name are null when not registered and are passed to the room manager as they are,
        // here and in leaveRoom.
        String userId = getUserId();
        String userName = getUserName();
        this.roomManager.enterRoom(roomId, aleToken, userId, userName, listener);
    }

    /**
     * 退出直播间
     */
    public void leaveRoom(String roomId, String aleToken, LiveSDKListener listener) {
        checkInitialized();
        String userId = getUserId();
        String userName = getUserName();
        this.roomManager.leaveRoom(roomId, aleToken, userId, userName, listener);
    }

    public String getRoomId() {
        if (this.roomManager == null) {
            return null;
        }
        return this.roomManager.getGroupId();
    }

    /**
     * The room manager's scene id serves as the room token that thumbUp sends; null before init.
     */
    public String getRoomToken() {
        if (this.roomManager == null) {
            return null;
        }
        return this.roomManager.getSceneId();
    }

    /**
     * 初始化聊天
     */
    public void initChat(Context context, String accountId, String accountName) {
        if (this.imManager != null) {
            this.imManager.initChat(context, accountId, accountName);
        }
    }

    /**
     * 暂停IM
     */
    public void pauseIm() {
        if (this.imManager != null) {
            this.imManager.stopMars();
        }
    }

    /**
     * 恢复IM
     */
    public void resumeIm() {
        if (this.imManager != null) {
            this.imManager.startMars();
        }
    }

    public void rejoinRoom() {
        // Leaves the current room with the group id, scene id and user values held now, passing no
        // listener, so no result is reported.
        if (this.roomManager != null) {
            this.roomManager.leaveRoom(getRoomId(), getRoomToken(), getUserId(), getUserName(), null);
        }
    }

    /**
     * 退出IM（销毁MARS）
     */
    public void logoutIm() {
        if (this.imManager != null) {
            this.imManager.logout();
        }
    }

    /**
     * 直接发送文本消息
     */
    public void sendText(String content) {
        if (this.imManager != null) {
            ChatMsgEntity entity = this.imManager.sendText(content);
            if (entity != null) {
                // The IM manager returns null for empty content or when no chat helper exists, and
                // then nothing is dispatched; otherwise the sent message is stamped with type
                // -1002 and handed to dispatchChatMsg, so local observers also get the user's own
                // message.
                entity.setMsgType(-1002);
                LiveMsgDispatcherManager.getInstance().dispatchChatMsg(entity);
            }
        }
    }

    /**
     * 设置消息回调
     **/
    public void setMsgCallback(GZMsgCallBack callback) {
        // Reaches only the current chat helper; initChat and kickout release that helper and clear
        // its callback, so the callback must be set again after a new initChat.
        if (this.imManager != null) {
            this.imManager.setMsgCallback(callback);
        }
    }

    /**
     * 设置被踢下线后的回调
     */
    public void setKickoutCallback(GZKickoutCallBack callback) {
        if (this.imManager != null) {
            this.imManager.setKickoutCallback(callback);
        }
    }

    /**
     * 登录IM，登录前重置IM的连接状态
     */
    public void loginIm(long lastServerTimeMs, final LiveSDKListener listener) {
        if (this.imManager != null) {
            // The connected flag is cleared before auth starts; before init nothing runs and the
            // listener is never called.
            resetImState();
            this.imManager.auth(lastServerTimeMs, listener);
        }
    }

    /*
       是否已登录成功IM
    */
    public boolean isImAuthed() {
        return imManager != null && imManager.isAuthed();

    }

    public boolean isImConnected() {
        return imManager != null && imManager.isConnected();
    }

    public void resetImState() {
        if (this.imManager != null) {
            this.imManager.resetConnected();
        }
    }

    public void thumbUp(String uid, GZLiveApiCallBack<Object> callBack) {
        LiveSdkManager.getInstance().thumbUp(getRoomToken(), uid, callBack);
    }

    public void setAccountSyncEnabled(boolean accountSyncEnabled) {
        this.accountSyncEnabled = accountSyncEnabled;
    }

    /**
     * 修改直播间SDK昵称
     */
    public void updateUserName(final String userName) {
        if (TextUtils.isEmpty(userName)) {
            return;
        }
        LiveSdkManager.getInstance().updateOwnerInfo("", userName, "", new GZLiveApiCallBack() {
            @Override
            public void onSuccess(Object o) {
                // On success only the IM SDK name is set, to the requested userName; the returned
                // bean is cast but not read.
                updateImUserName((OwnerInfoBean) o);
            }

            private void updateImUserName(OwnerInfoBean bean) {
                ImSdkManager.getInstance().setUserName(userName);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the current user id and the requested name are sent to Sentry as
                // extras under the live page type.
                Map<String, String> param = new HashMap<>();
                param.put("guaguaUid", GZLiveSDKManager.this.getUserId());
                param.put("guaguaUsername", userName);
                SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(), "直播间SDK更新UserName失败", param);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (!this.accountSyncEnabled) {
            return;
        }
        onLoginStatusChanged(true);
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (!this.accountSyncEnabled) {
            return;
        }
        onLoginStatusChanged(false);
    }

    private void initManagers() {
        accountSyncEnabled = true;
        registerManager = new LiveSDKRegisterManager(config);
        roomManager = new LiveSDKRoomManager(ctrlMsg);
        imManager = new LiveSDKIMManager();
    }

    /**
     * Login and logout both start a fresh registration; when it succeeds the IM auth and connected
     * flags are cleared, so isImAuthed reads false until loginIm runs again.
     */
    private void onLoginStatusChanged(boolean isLogin) {
        GLog.e("GZLiveSDKManager", "registerWhenLoginStatusChanged" + (isLogin ? " login" : "logout"));
        register(new SimpleLiveSDKListener() {
            @Override
            public void onLogin(LoginBean loginBean) {
                if (imManager != null) {
                    imManager.resetAuth();
                    imManager.resetConnected();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    private void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("please init() first!");
        }
    }

    /**
     * Lets a caller that goes away drop its queued listener so a later registration result does
     * not reach it; removeImListener does the same for the IM auth queue, and both do nothing
     * before init.
     */
    public void removeRegisterListener(LiveSDKListener listener) {
        if (registerManager == null) return;
        registerManager.removeListener(listener);
    }

    public void removeImListener(LiveSDKListener listener) {
        if (imManager == null) return;
        imManager.removeAuthListener(listener);
    }

}

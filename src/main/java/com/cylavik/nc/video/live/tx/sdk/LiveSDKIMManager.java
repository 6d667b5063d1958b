/*
 * Wraps the IM SDK for the live room. initChat replaces the chat helper for a user and then runs
 * initSdk, which registers parsers, starts Mars, registers the network receiver and installs a
 * global listener that shows and forwards incoming chat messages. auth queues listeners and
 * reports one shared result to all of them, keeping the authed flag in step; sendText and
 * setMsgCallback need a chat helper, and logout or a kickout release it.
 */
package com.cylavik.nc.video.live.tx.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.im.imsdk.callback.GZAuthCallBack;
import com.cylavik.im.imsdk.callback.GZKickoutCallBack;
import com.cylavik.im.imsdk.callback.IGZGlobalCustomerListener;
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.livechat.LiveChatManager;
import com.cylavik.im.imsdk.chat.ImSdkManager;
import com.cylavik.im.imsdk.live.LiveChatHelper;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.nc.bizcore.im.ImManager;
import com.cylavik.nc.bizcore.im.dialog.ImMessageDialogController;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.video.live.tx.contract.LiveSDKListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import tech.cylavik.component.log.GLog;

/**
 * SDK IM（聊天室）模块管理类
 */
public class LiveSDKIMManager {
    /**
     * Set only by initChat; logout uses it to unregister the network receiver.
     */
    private Context context;
    private LiveChatHelper chatHelper;
    /**
     * Every read and change of this list holds listenerLock; each listener is called once, by the
     * first auth result that arrives, and then removed.
     */
    private final List<LiveSDKListener> authListeners = new ArrayList<>();
    private Object listenerLock = new Object();
    private AtomicBoolean authed = new AtomicBoolean(false);//IM 是否登录成功
    /**
     * Only the kickout handler sets this true; resetConnected sets it false.
     */
    private AtomicBoolean connected = new AtomicBoolean(false);

    /**
     * 初始化聊天
     */
    public void initChat(Context context, String appId, String userId) {
        this.context = context;
        // The old helper's callback is cleared and it is destroyed before the new one replaces it;
        // the userId argument is parsed with parseLongOrZero, and initSdk then runs again on every
        // call.
        releaseChatHelper();
        this.chatHelper = new LiveChatHelper(this.context, Utils.parseLongOrZero(userId));
        initSdk(context);
    }

    public void initSdk(Context context) {
        // the live room's pushed messages (chat, notices, controls) reach its chat helper; the
        // link listens to the parsers registered before it starts
        LiveChatManager.getInstance().registerParser();
        ImSdkManager.getInstance().initMars();
        ImSdkManager.getInstance().rigisterNetReceiver(context);
        // Only receiveChatMsg acts: it shows a message dialog and forwards to ImManager;
        // needShowLocalPush returns false for every message and the other hooks do nothing or
        // return null.
        ImSdkManager.getInstance().setGlobalCustomerListener(new IGZGlobalCustomerListener() {
            @Override
            public void initDB(boolean isSuccess) {
                GLog.e("LiveSDKIMManager", isSuccess ? "initDB success" : "initDB failed");
            }

            @Override
            public String getLastMsgShowConv(ChatMsgEntity imDao) {
                return null;
            }

            @Override
            public void receiveChatMsg(ChatMsgEntity chatMsgEntity) {
                GLog.e("LiveSDKIMManager", "receiveChatMsg == " + chatMsgEntity.toString());
                ImMessageDialogController.getInstance().showMessageDialog(chatMsgEntity);
                ImManager.getInstance().dispatchChatMsg(chatMsgEntity);
            }

            @Override
            public void needRefreshConvList() {
            }

            @Override
            public boolean needShowLocalPush(ChatMsgEntity chatMsgEntity) {
                return false;
            }

            @Override
            public void updateBadge() {

            }
        });
    }

    public void stopMars() {
        ImSdkManager.getInstance().onStopMars();
    }

    public void startMars() {
        ImSdkManager.getInstance().onStartMars();
    }

    public void logout() {
        // The auth flag and chat helper are dropped first, then Mars is destroyed, the network
        // receiver unregistered and the SDK logged out.
        setAuthed(false);
        releaseChatHelper();
        ImSdkManager.getInstance().onDestroyMars();
        ImSdkManager.getInstance().unRigisterNetReceiver(context);
        ImSdkManager.getInstance().logoutSdk();
    }

    /**
     * 登录IM，结果回调给所有已添加的监听后清空监听
     */
    public void auth(long lastServerTimeMs, final LiveSDKListener listener) {
        //gzIM 登录
        synchronized (listenerLock) {
            // A listener is queued once and null is skipped, yet every call starts its own
            // startAuth. Example: auth(A) then auth(B) before any result queues A and B; the first
            // success calls onTimeSync on both and clears the queue, so the second result notifies
            // nobody.
            if (listener != null && !authListeners.contains(listener)) {
                authListeners.add(listener);
            }
        }
        ImSdkManager.getInstance().startAuth(new GZAuthCallBack() {
            @Override
            public void onSuccess(long lastServerTimeMs) {
                GLog.e("LiveSDKIMManager", "LiveChat # auth succeed: " + lastServerTimeMs);
                // The flag is set before listeners run, so they already see isAuthed true.
                setAuthed(true);

                synchronized (listenerLock) {
                    for (int i = 0; i < authListeners.size(); i++) {
                        authListeners.get(i).onTimeSync(lastServerTimeMs);
                    }
                    authListeners.clear();
                }
            }

            @Override
            public void onFail(int reason, String msg) {
                GLog.e("LiveSDKIMManager", "LiveChat # auth failed: " + reason + ", " + msg);
                setAuthed(false);

                synchronized (listenerLock) {
                    for (int i = 0; i < authListeners.size(); i++) {
                        // Failures reach the queued listeners as onKickedOut, not onError.
                        authListeners.get(i).onKickedOut(reason, msg);
                    }
                    authListeners.clear();
                }
            }
        });
    }

    public com.cylavik.im.model.entity.ChatMsgEntity sendText(String content) {
        // Returns null for null or empty content, and when no chat helper exists; otherwise the
        // message is created and sent before it is returned.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        com.cylavik.im.model.entity.ChatMsgEntity entity = null;
        if (chatHelper != null) {
            entity = chatHelper.createTextMsg(content);
            chatHelper.sendMsg(entity);
        }
        return entity;
    }

    public void setMsgCallback(GZMsgCallBack callback) {
        if (this.chatHelper != null) {
            this.chatHelper.setGZMsgCallBack(callback);
        }
    }

    /**
     * 设置被踢下线后的回调
     */
    public void setKickoutCallback(final GZKickoutCallBack callback) {
        // Each call registers a new wrapper. On kickout it marks connected, releases the chat
        // helper and destroys Mars before calling the given callback, and does this teardown even
        // when the callback is null.
        ImSdkManager.getInstance().registerKickout(new GZKickoutCallBack() {
            @Override
            public void kickout(int code, String msg) {
                setConnected(true);
                releaseChatHelper();
                ImSdkManager.getInstance().onDestroyMars();
                if (callback != null) {
                    callback.kickout(code, msg);
                }
            }
        });
    }

    public boolean isAuthed() {
        return authed != null && authed.get();
    }

    public boolean isConnected() {
        return connected != null && connected.get();
    }

    protected void resetAuth() {
        setAuthed(false);
    }

    protected void resetConnected() {
        setConnected(false);
    }

    protected void releaseChatHelper() {
        // The callback is detached before destroy, and the field is nulled so repeated calls do
        // nothing.
        if (this.chatHelper != null) {
            this.chatHelper.setGZMsgCallBack(null);
            this.chatHelper.destroy();
            this.chatHelper = null;
        }
    }

    private void setAuthed(boolean isAuthed) {
        if (authed != null) {
            authed.set(isAuthed);
        }
    }

    private void setConnected(boolean isConnected) {
        if (connected != null) {
            connected.set(isConnected);
        }
    }

    public void removeAuthListener(LiveSDKListener listener) {
        synchronized (listenerLock) {
            authListeners.remove(listener);
        }
    }
}

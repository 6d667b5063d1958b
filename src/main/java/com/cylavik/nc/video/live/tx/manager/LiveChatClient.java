/*
 * Wraps the LiveChatManager singleton and a per-chat LiveChatHelper to connect the room chat,
 * authorize, send text and react to kick-outs. initHelper must run before sendText or
 * setMsgCallback do anything, since both act on the helper it creates. destroy and a kick-out both
 * release that helper. The authed and kicked flags are set from SDK callbacks and read by
 * LiveManager, which also resets them through the protected methods.
 */
package com.cylavik.nc.video.live.tx.manager;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.im.livechat.LiveChatHelper;
import com.cylavik.im.livechat.LiveChatManager;
import com.cylavik.im.livechat.callback.GZAuthCallBack;
import com.cylavik.im.livechat.callback.GZKickoutCallBack;
import com.cylavik.im.livechat.callback.GZMsgCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import tech.cylavik.component.log.GLog;

/**
 * IM chat & auth adapter.
 */

public class LiveChatClient {

    /**
     * Set true only by the auth success callback. It is cleared on auth failure, by destroy and by
     * resetAuthed.
     */
    private AtomicBoolean authed = new AtomicBoolean(false);
    private AtomicBoolean kicked = new AtomicBoolean(false);

    private LiveChatHelper liveChatHelper;
    private Context context;

    /**
     * Releases any previous helper first, so switching chats leaves a single helper. The chat id
     * is parsed with CommonUtils.parseLongOrZero. The context is kept so destroy can unregister
     * the network receiver.
     */
    public void initHelper(Context context, String userId, String chatId) {
        this.context = context;
        releaseHelper();
        this.liveChatHelper = new LiveChatHelper(context, CommonUtils.parseLongOrZero(chatId));
        initMars(context);
    }

    public void initMars(Context context) {
        LiveChatManager.getInstance().initMars(context);
        LiveChatManager.getInstance().rigisterNetReceiver(context);
    }

    public void stopMars() {
        LiveChatManager.getInstance().onStopMars();
    }

    public void startMars() {
        LiveChatManager.getInstance().onStartMars();
    }

    /**
     * Unregisters with the context stored by initHelper, so destroy expects initHelper to have
     * run. Calling only initMars leaves that context unset.
     */
    public void destroy() {
        setAuthed(false);
        releaseHelper();
        LiveChatManager.getInstance().onDestroyMars();
        LiveChatManager.getInstance().unRigisterNetReceiver(context);
    }

    public void startAuth(long uid, final LiveRoomCallback cb) {
        LiveChatManager.getInstance().startAuth(new GZAuthCallBack() {
            @Override
            public void onSuccess(long uid) {
                GLog.e("LiveSDKIMManager", "LiveChat # auth succeed: " + uid);
                // The flag is set before the caller's callback, so isAuthed already returns true
                // inside onAuthSucceed.
                setAuthed(true);
                if (cb != null) {
                    cb.onAuthSucceed(uid);
                }
            }

            @Override
            public void onFail(int errorCode, String detailCode) {
                GLog.e("LiveSDKIMManager", "LiveChat # auth failed: " + errorCode + ", " + detailCode);
                setAuthed(false);
                if (cb != null) {
                    cb.onAuthFailed(errorCode, detailCode);
                }
            }
        });
    }

    public ChatMsgEntity sendText(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        ChatMsgEntity msg = null;
        // The field is read once, so the null check and both calls use the same helper even if
        // releaseHelper runs in between.
        LiveChatHelper helper = liveChatHelper;
        if (helper != null) {
            msg = helper.createTextMsg(text);
            helper.sendMsg(msg);
        }
        return msg;
    }

    /**
     * Has no effect before initHelper. It must be called again after each initHelper, because
     * releaseHelper clears the callback and the new helper starts without one.
     */
    public void setMsgCallback(GZMsgCallBack gzMsgCallBack) {
        if (liveChatHelper != null) {
            liveChatHelper.setGZMsgCallBack(gzMsgCallBack);
        }
    }

    /**
     * Release the helper and destroy mars on detection of kick event.
     */
    public void setKickoutCallback(final GZKickoutCallBack callback) {
        LiveChatManager.getInstance().registerKickout(new GZKickoutCallBack() {
            @Override
            public void kickout(int errorCode, String info) {
                // Marks kicked and tears down the helper and Mars before the caller is told. The
                // authed flag is left as it is.
                setKicked(true);
                releaseHelper();
                LiveChatManager.getInstance().onDestroyMars();
                if (callback != null) {
                    callback.kickout(errorCode, info);
                }
            }
        });
    }

    public boolean isAuthed() {
        return authed != null && authed.get();
    }

    public boolean isKicked() {
        return kicked != null && kicked.get();
    }

    protected void resetAuthed() {
        setAuthed(false);
    }

    protected void resetKicked() {
        setKicked(false);
    }

    protected void releaseHelper() {
        // Clears the message callback before destroy and then nulls the field, so repeat calls do
        // nothing.
        if (liveChatHelper != null) {
            liveChatHelper.setGZMsgCallBack(null);
            liveChatHelper.destroy();
            liveChatHelper = null;
        }
    }

    private void setAuthed(boolean authed) {
        if (this.authed != null) {
            this.authed.set(authed);
        }
    }

    private void setKicked(boolean kicked) {
        if (this.kicked != null) {
            this.kicked.set(kicked);
        }
    }

}

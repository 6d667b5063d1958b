/*
 * Receives the live SDK's login, room and error callbacks for one live room and turns them into
 * LiveResult objects sent to a LiveEventCallBack. Construction registers a message callback and a
 * kickout callback with GZLiveSDKManager. After login, joinType decides whether to log in to IM,
 * enter the room, or both, passing this object so later room events come back here. Failures are
 * reported to Sentry and passed on with a negative code, and release unregisters the two SDK
 * callbacks.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.text.TextUtils;

import com.cylavik.im.imsdk.callback.GZKickoutCallBack;
import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.core.event.RegisterEvent;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.modules.live.bean.LiveResult;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.config.GZLiveSDKConfig;
import com.cylavik.nc.video.live.tx.contract.SimpleLiveSDKListener;
import com.cylavik.nc.video.live.tx.dispatcher.LiveMsgDispatcherManager;
import com.cylavik.nc.video.live.tx.sdk.GZLiveSDKManager;

import common.core.base.Common;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：设置直播间SDK的各种状态回调
 */
public class GZLiveCallback extends SimpleLiveSDKListener {
    /**
     * 登陆后得到的用户ID
     */
    private String uid;
    /**
     * 直播间分组ID
     */
    private String groupId;
    /**
     * 直播间ID
     */
    private String sceneId;
    /**
     * 直播间状态回调
     */
    private LiveEventCallBack eventCallback;
    /**
     * 1 登录，2 进入房间，3 登录并进入房间
     */
    private int joinType;

    /**
     * Only the value 1 is checked. It makes login success and failure also post a RegisterEvent on
     * the EventBus.
     */
    private int roomMode;
    /**
     * 消息回调
     */
    private GZLiveMsgCallback msgCallback;
    /**
     * 被踢下线回调
     */
    private GZKickoutCallBack kickoutCallback;
    /**
     * Built lazily on the first registration failure and reused for later reports.
     */
    private GZLiveSDKConfig sdkConfig;

    public GZLiveCallback(String groupId, String sceneId,
                          LiveEventCallBack eventCallback, int joinType) {
        this.groupId = groupId;
        this.sceneId = sceneId;
        this.eventCallback = eventCallback;
        this.joinType = joinType;
        // 默认使用SDK当前的uid
        uid = GZLiveSDKManager.getInstance().getUserId();

        // 设置消息回调
        registerMsgCallback();
    }

    /**
     * Must be set before onLogin or onError runs to affect whether a RegisterEvent is posted.
     */
    public void setRoomMode(int roomMode) {
        this.roomMode = roomMode;
    }

    /**
     * 设置消息回调
     */
    private void registerMsgCallback() {
        // The scene id is passed so that incoming messages are dispatched under this room's chat
        // id.
        msgCallback = new GZLiveMsgCallback(sceneId);
        GZLiveSDKManager.getInstance().setMsgCallback(msgCallback);

        // 被踢下线回调
        registerKickoutCallback();
    }

    @Override
    public void onLogin(LoginBean loginBean) {
        // A null login bean leaves uid empty, which reportFailure then treats as having no uid.
        uid = loginBean == null ? "" : loginBean.getUid();

        // 房间模式为1时通知登录成功
        if (roomMode == 1) {
            EventBus.getDefault().post(RegisterEvent.success(uid));
        }

        // joinType values outside 1 to 3 do nothing after login.
        if (joinType == 1) {
            // sdk登录
            GZLiveSDKManager.getInstance().loginIm(Utils.parseLongOrZero(sceneId), this);
        } else if (joinType == 2) {
            // 进入房间
            GZLiveSDKManager.getInstance().enterRoom(groupId, sceneId, this);
        } else if (joinType == 3) {
            // sdk登录
            GZLiveSDKManager.getInstance().loginIm(Utils.parseLongOrZero(sceneId), this);

            // 进入房间
            GZLiveSDKManager.getInstance().enterRoom(groupId, sceneId, this);
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // 埋点上报
        reportRegisterFailure(errorCode, msg);

        // 失败回调
        if (roomMode == 1) {
            EventBus.getDefault().post(RegisterEvent.failure());
        }

        // Code -1 marks a registration error for the listener; room errors use -2 and a kick-out
        // uses -3.
        notifyError(-1, msg);
    }

    @Override
    public void onEnterRoom(EnterLiveRoom enterLiveRoom) {
        // A successful enter that returns no room data is treated as an entry failure with code
        // -2.
        if (enterLiveRoom == null) {
            reportEnterFailure(-1, "进入房间成功，但是返回liveRoom为空");
            notifyError(-2,
                    "entered live room, but no data returned.");
        } else {
            // 分发房间信息
            LiveMsgDispatcherManager.getInstance().dispatchReqMsg(enterLiveRoom);

            // Room data is dispatched to message listeners before the event callback runs. The
            // result carries code 2 with the room attached.
            if (eventCallback != null) {
                LiveResult eventResult = createEventResult();
                eventResult.code = 2;
                eventResult.enterRoom = enterLiveRoom;
                // 进入房间成功回调
                eventCallback.dispatchResult(eventResult);
            }
        }
    }

    @Override
    public void onLiveError(int errorCode, String message) {
        // 埋点上报
        reportEnterFailure(errorCode, message);

        notifyError(-2, message);
    }

    @Override
    public void onTimeSync(long time) {
        // 不处理
    }

    @Override
    public void onKickedOut(int errorCode, String message) {
        // 埋点上报
        reportFailure("直播间SDK长连接认证失败", errorCode, message);

        // 通知宿主层有异常
        notifyError(-3, message);
    }

    /**
     * 释放回调
     */
    public void release() {
        // Clearing both SDK callbacks stops message and kick-out delivery to this object. It does
        // not undo the listener passed as this to loginIm or enterRoom.
        GZLiveSDKManager.getInstance().setMsgCallback((GZMsgCallBack) null);
        GZLiveSDKManager.getInstance().setKickoutCallback((GZKickoutCallBack) null);
        msgCallback = null;
        kickoutCallback = null;
    }

    /**
     * 注册被踢下线回调
     */
    private void registerKickoutCallback() {
        // Unlike onKickedOut, which reports to Sentry and sends -3, this path sends code 13 with
        // the message and makes no report.
        kickoutCallback = new GZKickoutCallBack() {
            @Override
            public void kickout(int errorCode, String message) {
                // The listener is checked before createEventResult, because that method reads from
                // eventCallback.
                if (eventCallback != null) {
                    LiveResult eventResult = createEventResult();
                    eventResult.code = 13;
                    eventResult.message = message;
                    eventCallback.dispatchResult(eventResult);
                }
            }
        };
        GZLiveSDKManager.getInstance().setKickoutCallback(kickoutCallback);
    }

    /**
     * 复用上一次的结果对象，没有则新建
     *
     * @return LiveResult
     */
    private LiveResult createEventResult() {
        // Reuses and clears the result last handed to the listener, so a listener that kept an
        // earlier LiveResult sees it change. Callers must check eventCallback for null first.
        LiveResult eventResult = eventCallback.getLastResult();
        if (eventResult == null) {
            eventResult = new LiveResult();
        } else {
            eventResult.clear();
        }
        return eventResult;
    }

    private void notifyError(int code, String msg) {
        if (eventCallback != null) {
            LiveResult eventResult = createEventResult();
            eventResult.code = code;
            eventResult.message = msg;
            // 错误回调
            eventCallback.dispatchResult(eventResult);
        }
    }

    /**
     * 上报进入房间失败
     */
    private void reportEnterFailure(int errorCode, String message) {
        Map<String, String> params = SentryHelper.buildErrorMap(errorCode, message);
        params.put("groupId", groupId);
        params.put("sceneId", sceneId);
        // uid is added even when empty, unlike reportFailure, which skips an empty uid.
        params.put("guaguaUid", uid);
        SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(),
                "直播间SDK进入房间失败", params);
    }

    /**
     * 埋点上报错误
     *
     * @param event     事件
     * @param errorCode 错误码
     * @param message   错误信息
     */
    private void reportFailure(String event, int errorCode, String message) {
        Map<String, String> params = SentryHelper.buildErrorMap(errorCode, message);

        if (!TextUtils.isEmpty(uid)) {
            params.put("guaguaUid", uid);
        }
        SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(), event, params);
    }

    /**
     * 上报注册失败
     */
    private void reportRegisterFailure(int errorCode, String message) {
        Map<String, String> params = SentryHelper.buildErrorMap(errorCode, message);

        if (sdkConfig == null) {
            sdkConfig = new GZLiveSDKConfig(Common.getInstance().getApplication());
        }

        // A logged-in config reports its user id; otherwise the device id from getImei is
        // reported.
        if (sdkConfig.isLogin()) {
            params.put("userId", sdkConfig.getUserId());
        } else {
            params.put("deviceId", sdkConfig.getImei());
        }

        SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(),
                "直播间SDK注册失败", params);
    }
}

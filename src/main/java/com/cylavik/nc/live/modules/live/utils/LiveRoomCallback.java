/*
 * Drives login and room entry for the live chat SDK and turns each outcome into a LiveRoomState
 * status for a LiveActionHandler. Construction registers a message callback and a kickout callback
 * on the LiveManager singleton, and unregisterCallbacks clears both. After a successful login it
 * enters the room in one or two ways, chosen by loginMode. Login, entry and auth failures are
 * tracked and dispatched with negative statuses. When mode is 1, login results are also posted on
 * the default EventBus.
 */
package com.cylavik.nc.live.modules.live.utils;

import android.text.TextUtils;

import com.cylavik.im.livechat.callback.GZKickoutCallBack;
import com.cylavik.im.livechat.callback.GZMsgCallBack;
import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LoginBean;
import com.cylavik.nc.core.e.OperationResult;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.live.modules.live.model.LiveRoomState;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.api.LiveRoomCallbackAdapter;
import com.cylavik.nc.video.live.tx.dispatch.MsgDispatcher;
import com.cylavik.nc.video.live.tx.impl.AppConfig;
import com.cylavik.nc.video.live.tx.manager.LiveManager;

import common.core.base.AppManager;

import java.util.Map;

public class LiveRoomCallback extends LiveRoomCallbackAdapter {
  /**
   * uid starts as LiveManager's user id and is replaced on login; the tracking methods read it.
   */
  private String groupId, sceneId, uid;
  private LiveActionHandler listener;
  private int loginMode;

  private AppConfig chatAccount;
  private LiveMsgCallback msgCallback;
  private GZKickoutCallBack kickoutCallback;

  /**
   * loginMode 1: 按 sceneId 进入直播间
   * 2: 按 groupId 和 sceneId 进入
   * 3: 两种方式都进入
   */
  public LiveRoomCallback(String groupId, String sceneId, LiveActionHandler listener, int loginMode) {
    this.groupId = groupId;
    this.sceneId = sceneId;
    this.listener = listener;
    this.loginMode = loginMode;

    uid = LiveManager.getInstance().getUserId();

    registerCallbacks();
  }

  /**
   * Only the value 1 is checked. It makes login success and failure also post an OperationResult,
   * so setMode must run before login completes.
   */
  private int mode;
  public void setMode(int mode) {
    this.mode = mode;
  }

  private void registerCallbacks() {
    msgCallback = new LiveMsgCallback(sceneId);
    LiveManager.getInstance().setMsgCallback(msgCallback);
    registerKickoutCallback();
  }

  @Override
  public void onLoginSucceed(LoginBean loginBean) {
    // A null LoginBean sets uid to an empty string instead of keeping the previous id.
    uid = loginBean == null ? "" : loginBean.getUid();
    if(mode==1)
      org.greenrobot.eventbus.EventBus.getDefault().post(OperationResult.ofSuccess(uid));
    if (loginMode == 1) {
      // sceneId goes through parseLongOrZero and String.valueOf, and no group id is passed.
      LiveManager.getInstance().enterRoom(null, String.valueOf(CommonUtils.parseLongOrZero(sceneId)), this);
    } else if (loginMode == 2) {
      LiveManager.getInstance().enterRoom(groupId, sceneId, this);
    } else if (loginMode == 3) {
      LiveManager.getInstance().enterRoom(null, String.valueOf(CommonUtils.parseLongOrZero(sceneId)), this);
      LiveManager.getInstance().enterRoom(groupId, sceneId, this);
    }
  }

  @Override
  public void onLoginFailed(int code, String desc) {
    trackRegisterFailure(code, desc);
    if(mode==1)
      org.greenrobot.eventbus.EventBus.getDefault().post(OperationResult.ofFailure());
    sendStatusEvent(-1, desc);
  }

  @Override
  public void onEnterRoomSucceed(EnterLiveRoom enterLiveRoom) {
    if (enterLiveRoom != null) {
      // The room data reaches MsgDispatcher before status 2 is dispatched.
      MsgDispatcher.getInstance().sendReqMsg(enterLiveRoom);

      if (listener != null) {
        LiveRoomState event = createStatusEvent();
        event.status = 2;
        event.enterRoom = enterLiveRoom;
        listener.dispatch(event);
      }

    } else {
      trackEnterFailure(-1, "进入房间成功，但是返回liveRoom为空");
      sendStatusEvent(-2, "entered live room, but no data returned.");
    }
  }

  @Override
  public void onEnterRoomFailed(int code, String message) {
    trackEnterFailure(code, message);
    sendStatusEvent(-2, message);
  }

  @Override
  public void onAuthFailed(int code, String message) {
    trackEvent("直播间SDK长连接认证失败", code, message);
    sendStatusEvent(-3, message);
  }

  @Override
  public void onAuthSucceed(long time) {

  }

  public void unregisterCallbacks() {
    LiveManager.getInstance().setMsgCallback((GZMsgCallBack) null);
    LiveManager.getInstance().setKickoutCallback((GZKickoutCallBack) null);
    msgCallback = null;
    kickoutCallback = null;
  }

  private void registerKickoutCallback() {
    kickoutCallback = new GZKickoutCallBack() {
      @Override
      public void kickout(int i, String respCode) {
        if (listener != null) {
          LiveRoomState event = createStatusEvent();
          // Status 13 carries respCode as roomKey; the first int argument is not used.
          event.status = 13;
          event.roomKey = respCode;
          listener.dispatch(event);
        }
      }
    };
    LiveManager.getInstance().setKickoutCallback(kickoutCallback);
  }

  /**
   * Reuses the handler's last state after reset rather than allocating a new one. The dispatched
   * LiveRoomState can therefore be the same object every time, and a listener that keeps it sees
   * it change on the next event.
   */
  private LiveRoomState createStatusEvent() {
    LiveRoomState event = listener.getCurrent();
    if (event == null) {
      event = new LiveRoomState();
    } else {
      event.reset();
    }
    return event;
  }

  /**
   * Statuses set here are -1 for a failed login, -2 for a failed room entry or one with no data,
   * and -3 for failed auth. roomKey carries the message text.
   */
  private void sendStatusEvent(int statusCode, String roomKey) {
    if (listener != null) {
      LiveRoomState event = createStatusEvent();
      event.status = statusCode;
      event.roomKey = roomKey;
      listener.dispatch(event);
    }
  }

  /**
   * groupId, sceneId and uid are put even when null or empty, unlike trackEvent, which skips an
   * empty uid.
   */
  private void trackEnterFailure(int code, String message) {
    Map<String, String> params = TrackingUtils.errorParams(code, message);
    params.put("groupId", groupId);
    params.put("sceneId", sceneId);
    params.put("guaguaUid", uid);

    TrackingUtils.trackWithParams(PageType.LIVE.getPageType(), "直播间SDK进入房间失败", params);
  }

  private void trackEvent(String event, int code, String message) {
    Map<String, String> params = TrackingUtils.errorParams(code, message);
    if (!TextUtils.isEmpty(uid)) {
      params.put("guaguaUid", uid);
    }
    TrackingUtils.trackWithParams(PageType.LIVE.getPageType(), event, params);
  }

  /**
   * AppConfig is built once, lazily, from the application. A logged-in account is tracked by
   * userId; otherwise the device id from getImei is used.
   */
  private void trackRegisterFailure(int code, String message) {
    Map<String, String> params = TrackingUtils.errorParams(code, message);
    if (chatAccount == null) {
      chatAccount = new AppConfig(AppManager.getInstance().getApplication());
    }

    if (chatAccount.isLogin()) {
      params.put("userId", chatAccount.getUid());
    } else {
      params.put("deviceId", chatAccount.getImei());
    }

    TrackingUtils.trackWithParams(PageType.LIVE.getPageType(), "直播间SDK注册失败", params);
  }
}

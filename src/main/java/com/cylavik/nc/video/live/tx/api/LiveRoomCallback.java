/*
 * Callbacks that report each step of the live room flow: IM login, authorization, logout, and
 * entering or leaving a room. Failure methods carry an int code and message. LiveManager passes -1
 * with a message when the SDK is not ready. onAuthSucceed receives the uid from the auth callback.
 */
package com.cylavik.nc.video.live.tx.api;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LoginBean;

public interface LiveRoomCallback {
    /**
     * 进入房间成功
     */
    void onEnterRoomSucceed(EnterLiveRoom liveRoom);

    /**
     * 登录成功
     */
    void onLoginSucceed(LoginBean loginBean);

    /**
     * 登录失败
     */
    void onLoginFailed(int code, String msg);

    /**
     * 授权成功
     */
    void onAuthSucceed(long code);

    /**
     * 退出登录
     */
    void onLogout();

    /**
     * 离开房间
     */
    void onLeaveRoomSucceed(EnterLiveRoom liveRoom);

    /**
     * 进房失败
     */
    void onEnterRoomFailed(int code, String msg);

    /**
     * 授权失败
     */
    void onAuthFailed(int code, String msg);

    /**
     * 离开房间失败
     */
    void onLeaveRoomFailed(int code, String msg);
}

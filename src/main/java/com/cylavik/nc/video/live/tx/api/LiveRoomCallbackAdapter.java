/*
 * Empty implementation of every LiveRoomCallback method, so callers override only the events they
 * need. LiveManager's authenticate and relogin subclass it anonymously to handle login success
 * alone.
 */
package com.cylavik.nc.video.live.tx.api;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LoginBean;

/**
 * Default callback no-op implementation.
 */

public class LiveRoomCallbackAdapter implements LiveRoomCallback {
    @Override
    public void onEnterRoomSucceed(EnterLiveRoom liveRoom) {

    }

    @Override
    public void onLoginSucceed(LoginBean loginBean) {

    }

    @Override
    public void onLoginFailed(int code, String msg) {

    }

    @Override
    public void onAuthSucceed(long code) {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onLeaveRoomSucceed(EnterLiveRoom liveRoom) {

    }

    /**
     * With empty bodies, a failure is dropped silently unless the matching failure method is
     * overridden.
     */
    @Override
    public void onEnterRoomFailed(int code, String msg) {

    }

    @Override
    public void onAuthFailed(int code, String msg) {

    }

    @Override
    public void onLeaveRoomFailed(int code, String msg) {

    }
}

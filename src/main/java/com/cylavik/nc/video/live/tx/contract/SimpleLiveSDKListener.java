/*
 * Gives every LiveSDKListener callback an empty body, so a subclass overrides only the events it
 * cares about and the rest are ignored.
 */
package com.cylavik.nc.video.live.tx.contract;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LoginBean;

/**
 * The class is not abstract, so it can also be created directly as a listener that does nothing.
 */
public class SimpleLiveSDKListener implements LiveSDKListener {

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onTimeSync(long serverSeq) {

    }

    @Override
    public void onEnterRoom(EnterLiveRoom enterLiveRoom) {

    }

    @Override
    public void onLogin(LoginBean loginBean) {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onKickedOut(int type, String message) {

    }

    @Override
    public void onLeaveRoom(EnterLiveRoom enterLiveRoom) {

    }

    @Override
    public void onLiveError(int code, String message) {

    }

    @Override
    public void onRoomError(int code, String message) {

    }
}

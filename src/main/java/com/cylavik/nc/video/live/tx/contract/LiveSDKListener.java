/*
 * Callback contract for live SDK events: login, time sync, entering and leaving a room,
 * disconnection and being kicked out. Errors come through three separate callbacks (general, live
 * and room), each with a code and a message.
 */
package com.cylavik.nc.video.live.tx.contract;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.im.model.remote.bean.LoginBean;

public interface LiveSDKListener {

    void onError(int code, String msg);

    void onTimeSync(long serverSeq);

    void onEnterRoom(EnterLiveRoom enterLiveRoom);

    void onLogin(LoginBean loginBean);

    void onDisconnected();

    void onKickedOut(int type, String message);

    void onLeaveRoom(EnterLiveRoom enterLiveRoom);

    void onLiveError(int code, String message);

    void onRoomError(int code, String message);
}

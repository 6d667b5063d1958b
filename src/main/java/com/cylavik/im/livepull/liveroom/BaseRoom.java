package com.cylavik.im.livepull.liveroom;

import android.content.Context;

/**
 * 直播房间的基类：房间的上下文与自己的用户信息，以及调试日志和错误的出口。
 */
public abstract class BaseRoom {

    protected final Context mContext;
    protected String mSelfUserId;
    protected String mSelfNickname;

    public BaseRoom(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void updateSelfUserInfo(String userID, String nickname) {
        mSelfUserId = userID;
        mSelfNickname = nickname;
    }

    /**
     * 停止并释放房间的播放器；子类持有播放器时覆盖它。
     */
    protected void cleanPlayers() {
    }

    protected abstract void invokeDebugLog(String msg);

    protected abstract void invokeError(int code, String error);
}

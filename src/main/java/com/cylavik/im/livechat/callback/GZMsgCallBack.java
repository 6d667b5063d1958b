package com.cylavik.im.livechat.callback;

/**
 * The older live chat's name of {@link com.cylavik.im.imsdk.callback.live.GZMsgCallBack}.
 */
public interface GZMsgCallBack extends com.cylavik.im.imsdk.callback.live.GZMsgCallBack {
}

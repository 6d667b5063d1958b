package com.cylavik.im.livechat.callback;

/**
 * The older live chat's name of {@link com.cylavik.im.imsdk.callback.GZKickoutCallBack}.
 */
public interface GZKickoutCallBack extends com.cylavik.im.imsdk.callback.GZKickoutCallBack {
}

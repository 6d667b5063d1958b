package com.cylavik.im.livechat.callback;

/**
 * The older live chat's name of {@link com.cylavik.im.imsdk.callback.GZAuthCallBack}.
 */
public interface GZAuthCallBack extends com.cylavik.im.imsdk.callback.GZAuthCallBack {
}

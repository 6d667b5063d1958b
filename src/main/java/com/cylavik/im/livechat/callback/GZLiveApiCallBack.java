package com.cylavik.im.livechat.callback;

/**
 * The older live chat's name of {@link com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack}.
 */
public interface GZLiveApiCallBack<T> extends com.cylavik.im.imsdk.callback.live.GZLiveApiCallBack<T> {
}

package com.cylavik.im.imsdk.callback.live;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;

/**
 * Told the answer of one of the live server's requests (register, enter or leave a room, ...).
 */
public interface GZLiveApiCallBack<T> extends RemoteApiCallback<T> {
}

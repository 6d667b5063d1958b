package com.cylavik.im.imsdk.callback;

/**
 * Told the answer of one of the IM server's requests (a registration): its data, or why it failed.
 */
public interface GZApiCallBack<T> {
    void onSuccess(T data);

    void onFailure(int errorCode, String message);
}

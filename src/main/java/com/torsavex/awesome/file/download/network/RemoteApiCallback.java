package com.torsavex.awesome.file.download.network;

/**
 * Result of a remote api call.
 */
public interface RemoteApiCallback<T> {

    void onSuccess(T result);

    void onFailure(int errorCode, String errorMsg);
}

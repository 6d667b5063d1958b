package com.cylavik.im.imsdk.callback;

/**
 * Told whether the long link's sign-in (auth) went through: the server's time, or why not.
 */
public interface GZAuthCallBack {
    void onSuccess(long lastServerTimeMs);

    void onFail(int reason, String msg);
}

package com.cylavik.im.imsdk.callback;

/**
 * Told that the server put this user off the long link (signed in elsewhere, token expired...).
 */
public interface GZKickoutCallBack {
    void kickout(int code, String msg);
}

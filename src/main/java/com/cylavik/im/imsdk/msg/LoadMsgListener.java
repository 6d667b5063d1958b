package com.cylavik.im.imsdk.msg;

/**
 * Told (on the main thread) when messages of a conversation were loaded, with how many.
 */
public interface LoadMsgListener {
    void loadFinish(int size);
}

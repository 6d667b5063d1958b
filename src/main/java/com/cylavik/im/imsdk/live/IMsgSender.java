package com.cylavik.im.imsdk.live;

/**
 * Sends what the user typed in a live room's input: its content and its type (100 text, 109 an
 * expression).
 */
public interface IMsgSender {
    void sendInputMsg(String content, int contentType);
}

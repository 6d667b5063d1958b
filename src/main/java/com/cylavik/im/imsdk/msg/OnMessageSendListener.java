package com.cylavik.im.imsdk.msg;

/**
 * Told when a message that is being sent was stored and added to its conversation.
 */
public interface OnMessageSendListener {
    void onMessageSaved();
}

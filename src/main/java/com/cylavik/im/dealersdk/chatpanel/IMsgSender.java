package com.cylavik.im.dealersdk.chatpanel;

/**
 * Who sends what the chat panel's user entered: a text (type 100; 101 and 109 for the
 * expressions) and a recorded voice (its file and length in seconds).
 */
public interface IMsgSender {
    void sendMsg(String text, int type);

    void sendVoice(String path, int duration);
}

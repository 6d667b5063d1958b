/*
 * Reports a sent message with its what code and content, plus the error and connection-lost
 * callbacks.
 */
package com.cylavik.hfpay.listener;

/**
 * 发送回调
 */

public interface OnSendMessageListener extends IErrorListener,IConnectionLostListener {
    void onMessageSent(int what, String content);
}

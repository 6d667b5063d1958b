/*
 * Callback for one received text message, plus the error and connection-lost callbacks it
 * inherits.
 */
package com.cylavik.hfpay.listener;

/**
 * 接收呢数据回调
 */

public interface OnReceiveMessageListener extends IErrorListener,IConnectionLostListener{
    void onMessageReceived(String msg);
}

/*
 * Connection lifecycle callbacks plus onError; ConnectActivity writes each one to its send log and
 * sends the payload on success.
 */
package com.cylavik.hfpay.listener;

/**
 * 连接回调
 */

public interface OnConnectListener extends IErrorListener{

    void onConnectStart();

    void onConnectSuccess(String deviceAddress);

    void onConnecting();

    void onConnectFailed();
}

/*
 * Callbacks registered through setWxPayResultListener, receiving a result code and a separate
 * completion signal.
 */
package com.cylavik.im.paysdk;

public interface WxPayResultListener {
    void onWxPayResult(int errorCode);

    void onWxPayDone();
}

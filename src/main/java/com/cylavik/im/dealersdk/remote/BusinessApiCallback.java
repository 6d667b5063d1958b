/*
 * Gives remote API callbacks a default behaviour: success is ignored, and the two-argument failure
 * is forwarded to the three-argument overload with isServiceReturn true, which only logs the code
 * and message as a warning.
 */
package com.cylavik.im.dealersdk.remote;

import com.cylavik.im.imhttplib.callback.RemoteApiCallback;
import com.tencent.mars.xlog.Log;

public class BusinessApiCallback<T> implements RemoteApiCallback<T> {

    private static final String TAG = "BusinessApiCallback";

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        onFailure(errorCode,errorMsg,true);
    }

    public void onFailure(int errorCode, String errorMsg, boolean isServiceReturn) {
        Log.w(TAG, "errorCode: %d, errorMsg: %s", errorCode, errorMsg);
    }
}

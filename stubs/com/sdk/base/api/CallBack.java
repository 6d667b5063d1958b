/*
 * Stand-in for CallBack of China Unicom's one-key sign-in SDK (com.sdk, not served): the result of
 * its pre-login.
 */
package com.sdk.base.api;

public interface CallBack {
    void onFailed(int type, int code, String response);

    void onSuccess(int type, String secretInfo, int code, Object response, String response2);
}

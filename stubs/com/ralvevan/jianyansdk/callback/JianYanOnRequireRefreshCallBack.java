/*
 * Stand-in for JianYanOnRequireRefreshCallBack of the one-key sign-in SDK (missing): gets the
 * sign-in page's result code and message.
 */
package com.ralvevan.jianyansdk.callback;

public interface JianYanOnRequireRefreshCallBack {
    void OnRequire(int resultCode, String exception);
}

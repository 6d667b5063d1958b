/*
 * Stand-in for UiHandler of China Unicom's one-key sign-in SDK (not served): closes its sign-in
 * page, which never opens here.
 */
package com.sdk.mobile.handler;

public class UiHandler {
    public void disMiss() {
    }

    public void finish() {
    }
}

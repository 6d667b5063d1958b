/*
 * Stand-in for UiConfig of China Unicom's one-key sign-in SDK (not served): the options of its
 * sign-in page, which never opens here.
 */
package com.sdk.mobile.manager.login;

public class UiConfig {
    public void setAdapterSystemBar(boolean adapter) {
    }

    public void setShowLoading(boolean show) {
    }

    public void setStarMessage(String message) {
    }

    public void setShowProtocolBox(boolean show) {
    }
}

/*
 * Callback pair fired when the whole app enters the foreground or the background.
 */
package com.cylavik.nc.floating.contract;

public interface OnAppGroundChangedListener {
    /**
     * 前台
     */
    void onAppForeground();

    /**
     * 后台
     */
    void onAppBackground();
}

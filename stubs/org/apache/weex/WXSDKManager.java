/*
 * Stand-in for Weex's manager (org.apache.weex, not served): the UI thread on which work is posted,
 * and the HTTP adapter of the start's settings (the plain one without).
 */
package org.apache.weex;

import android.os.Handler;
import android.os.Looper;

import org.apache.weex.adapter.DefaultWXHttpAdapter;
import org.apache.weex.adapter.IWXHttpAdapter;

public class WXSDKManager {
    private static final WXSDKManager instance = new WXSDKManager();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private IWXHttpAdapter httpAdapter;

    public static WXSDKManager getInstance() {
        return instance;
    }

    public void postOnUiThread(Runnable runnable, long delayMillis) {
        uiHandler.postDelayed(runnable, delayMillis);
    }

    public IWXHttpAdapter getIWXHttpAdapter() {
        return httpAdapter != null ? httpAdapter : (httpAdapter = new DefaultWXHttpAdapter());
    }

    void setInitConfig(InitConfig config) {
        httpAdapter = config.getHttpAdapter();
    }
}

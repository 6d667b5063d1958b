/*
 * Callback fired when a preload finishes, with or without a reason.
 */
package com.cylavik.nc.arouter.callback;

/**
 * 预加载回调接口
 */
public interface PreloadCallback {
    void onPreloadComplete();

    void onPreloadComplete(String reason);
}

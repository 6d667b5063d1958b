/*
 * Receives app foreground and background transitions reported by ActivityLifecycleObserver.
 */
package com.cylavik.nc.floating.callback;

public interface ForegroundListener {

    void onForeground();

    void onBackground();
}

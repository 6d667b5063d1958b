/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks, and tells
 * its ForegroundListeners about each change. A start switches the flag to foreground only when it
 * was false, so starting a second activity sends nothing. A stop re-checks the app's state through
 * FloatWindowUtils and sends onBackground whenever that check reports background.
 */
package com.cylavik.nc.floating.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cylavik.nc.floating.callback.ForegroundListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听 app 前后台状态，使用 ActivityLifecycleCallbacks
 */
public class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private boolean isForeground;
    private List<ForegroundListener> listeners = new ArrayList<>();

    /**
     * A null listener is skipped, which leaves the list empty so that notifications do nothing.
     */
    public ActivityLifecycleObserver(ForegroundListener l) {
        if (null != l) {
            listeners.add(l);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!isForeground) {
            isForeground = true;
            notifyForegroundChanged(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // again check if it hides behind other apps.
        isForeground = FloatWindowUtils.isAppForeground(activity.getApplicationContext());
        // This fires on every stop that the check finds backgrounded, even if the flag was already
        // false.
        if (!isForeground) {
            notifyForegroundChanged(false);
        }
    }

    /**
     * Calls onForeground or onBackground on each listener in the order they were added.
     */
    private void notifyForegroundChanged(boolean isForeground) {
        if (null == listeners || listeners.isEmpty()) {
            return;
        }

        for (ForegroundListener listener : listeners) {
            if (isForeground) {
                listener.onForeground();
            } else {
                listener.onBackground();
            }
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}

/*
 * Turns per-activity start and stop callbacks into app-level foreground and background events. A
 * start while the flag is false flips it and notifies foreground. Each stop asks FloatWindowUtils
 * whether the app is still in front, and notifies background when it is not. Notifications go to
 * the listeners in the list, in insertion order.
 */
package com.cylavik.nc.floating.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cylavik.nc.floating.contract.OnAppGroundChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity生命周期状态监听
 */
public class ActivityLifeCycleCallbackImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Starts false, so the first started activity reports foreground; onActivityStarted sets it
     * and onActivityStopped re-evaluates it.
     */
    private boolean inForeground;

    /**
     * Filled only by the constructor, so it holds at most one listener; a null listener leaves it
     * empty, and notifications then do nothing.
     */
    private List<OnAppGroundChangedListener> listeners = new ArrayList<>();

    public ActivityLifeCycleCallbackImpl(OnAppGroundChangedListener listener) {
        //向列表中添加监听器
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        //只有当现在是在后台的时候才会通知监听器
        if (!inForeground) {
            inForeground = true;
            // Starting a second activity while the flag is already true sends nothing, so
            // foreground is reported once per return from background.
            notifyGroundChanged(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        //判断应用是否仍在前台
        inForeground = FloatWindowUtils.isAppForeground(activity.getApplicationContext());
        if (!inForeground) {
            notifyGroundChanged(false);
        }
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

    private void notifyGroundChanged(boolean foreground) {
        if (listeners == null || listeners.isEmpty()) {
            return;
        }
        for (OnAppGroundChangedListener listener : listeners) {
            if (foreground) {
                listener.onAppForeground();
            } else {
                listener.onAppBackground();
            }
        }
    }
}

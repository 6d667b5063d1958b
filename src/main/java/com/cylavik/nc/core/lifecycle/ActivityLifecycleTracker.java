/*
 * Detects the starting activity giving way to an activity of another class and reports it once. It
 * records the start activity's simple class name; a pause of an activity with that name arms it, a
 * later creation of an activity with another name sets a pending flag, and the next start of any
 * activity passes the start activity and that activity to the listener, then clears the flag.
 */
package com.cylavik.nc.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * activity生命周期监视器
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private String pausedClassName;

    // 被监视的起始activity
    private Activity startActivity;

    private ActivityChangeListener listener;

    // 是否onPause被调用
    private boolean paused;

    // 类名是否发生改变
    private boolean classChanged;

    // 是否在下次onStart时回调
    private boolean pendingCallback;

    public ActivityLifecycleTracker(Activity activity, ActivityChangeListener callback) {
        // With a null activity or callback every field stays unset; pausedClassName stays null, so
        // onActivityPaused never arms the tracker.
        if (activity == null || callback == null) {
            return;
        }
        startActivity = activity;
        pausedClassName = getActivityName(startActivity);
        listener = callback;
        paused = false;
        classChanged = false;
    }

    public void release() {
        startActivity = null;
        listener = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (paused) {
            // Creating another instance of the same class keeps paused set, so a later different
            // class still counts.
            classChanged = !(getActivityName(activity).equals(pausedClassName));
            if (classChanged) {
                pendingCallback = true;
                paused = false;
                classChanged = false;
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (pendingCallback) {
            listener.onActivityChanged(startActivity, activity);
            pendingCallback = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (getActivityName(activity).equals(pausedClassName)) {
            paused = true;
        }
    }

    private String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}

/*
 * Owns the registration of an ActivityLifecycleTracker with the Application, so the listener hears
 * when the starting activity gives way to another. register builds a fresh tracker from the stored
 * activity and listener and adds it to the application; unregister removes it, releases its
 * references and clears every field.
 */
package com.cylavik.nc.core.lifecycle;

import android.app.Activity;
import android.app.Application;

/**
 * activity状态变化监视
 */

public class ActivityCallbackRegistrar {
    private Activity activity;
    private ActivityChangeListener callback;
    private Application application;
    private ActivityLifecycleTracker lifecycleCallbacks;
    /**
     * 是否已注册
     */
    private boolean registered;

    public ActivityCallbackRegistrar(Activity startActivity, ActivityChangeListener listener) {
        this.activity = startActivity;
        this.callback = listener;
    }

    public void register(Application context) {
        // A null application is ignored and registered stays false.
        if (context == null) {
            return;
        }
        this.application = context;
        this.lifecycleCallbacks = new ActivityLifecycleTracker(activity, callback);
        context.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        registered = true;
    }

    public void unregister() {
        if (application != null && lifecycleCallbacks != null && registered) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks.release();
        }

        // Cleared even when nothing was registered, so a register after unregister builds a
        // tracker with null activity and listener, which then stays inert.
        application = null;
        activity = null;
        lifecycleCallbacks = null;
        callback = null;
    }

}

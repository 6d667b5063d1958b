/*
 * Attaches an app-wide lifecycle watcher for one activity so the listener hears when another
 * activity starts after that activity was paused. register installs the watcher on the
 * Application. unregister removes it and clears every held reference, so it belongs after
 * register.
 */
package com.cylavik.nc.core.jump;

import android.app.Activity;
import android.app.Application;

public class ActivityJumpManager {
    private Activity activity;

    private JumpActivityLifeCycleCallbackImpl callback;
    private Application application;
    private boolean registered;

    private OnActivityJumpListener listener;

    public ActivityJumpManager(Activity selfActivity, OnActivityJumpListener listener) {
        this.activity = selfActivity;
        this.listener = listener;
    }

    public void register(Application application) {
        // A null application makes register do nothing and leaves registered false, so a later
        // unregister only clears the fields.
        if (application == null) {
            return;
        }
        this.application = application;
        callback = new JumpActivityLifeCycleCallbackImpl(activity, listener);

        application.registerActivityLifecycleCallbacks(callback);
        registered = true;
    }

    public void unregister() {
        if (application != null
                && callback != null
                && registered) {
            application.unregisterActivityLifecycleCallbacks(callback);
            // Released after removal, so the watcher drops its activity and listener references
            // once no more callbacks can reach it.
            callback.release();
        }
        application = null;
        activity = null;
        callback = null;
        listener = null;
    }
}

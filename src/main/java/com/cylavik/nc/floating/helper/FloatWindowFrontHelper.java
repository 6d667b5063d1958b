/*
 * Listens for the app moving to the background and then closes floating windows through
 * FloatWindowManager; foreground changes are only logged. register must be called before any
 * events arrive, and it does nothing when the Application is null.
 */
package com.cylavik.nc.floating.helper;

import android.app.Application;

import com.cylavik.nc.floating.FloatWindowManager;
import com.cylavik.nc.floating.contract.OnAppGroundChangedListener;

import tech.cylavik.component.log.GLog;

public class FloatWindowFrontHelper implements OnAppGroundChangedListener {
    private final ActivityLifeCycleCallbackImpl lifeCycleCallback;
    private Application application;

    public FloatWindowFrontHelper(Application application) {
        this.application = application;
        // The callback reports app ground changes back to this helper.
        this.lifeCycleCallback = new ActivityLifeCycleCallbackImpl(this);
    }

    public void register() {
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(lifeCycleCallback);
    }

    @Override
    public void onAppForeground() {
        GLog.d("FloatWindowFrontHelper", "App changed to Foreground.");
    }

    @Override
    public void onAppBackground() {
        GLog.d("FloatWindowFrontHelper", "App changed to Background.");
        FloatWindowManager.getInstance();
        // Closing runs only when FloatWindowManager reports it is initialized; closeAll receives
        // type 1.
        if (FloatWindowManager.isInitialized()) {
            FloatWindowManager.getInstance().canShowWithType(1);
            FloatWindowManager.getInstance().closeAll(1);
        }
    }
}

package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Stand-in for FlutterBoost's entry point (FlutterBoost is not served, nor the Flutter engine it
 * drives): one shared engine for every Flutter page, the app's delegate that opens native and
 * Flutter routes, and the activity in front. The members keep the shrunk names that the app
 * calls: a() the instance, a(app, delegate, callback) the setup, d() the current activity.
 */
public class FlutterBoost {

    /** Told when the shared engine is started. */
    public interface Callback {
        void a(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterEngine engine;
    private FlutterBoostDelegate delegate;
    private Activity currentActivity;

    public static FlutterBoost a() {
        return INSTANCE;
    }

    /** Starts the shared engine, keeps the delegate, and follows the activity in front. */
    public void a(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        engine = new FlutterEngine(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        if (callback != null) {
            callback.a(engine);
        }
    }

    /** The activity in front, or null. */
    public Activity d() {
        return currentActivity;
    }

    /** The delegate that the setup gave, or null before the setup. */
    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** The shared engine; made on first use when no setup has run. */
    public synchronized FlutterEngine getEngine() {
        if (engine == null) {
            engine = new FlutterEngine(null);
        }
        return engine;
    }
}

/*
 * Stand-in for the Getui push SDK's registry of its screen's callback (com.igexin.sdk.callback, not
 * served): the SDK would hand PushActivity's events to its service; the stand-in push has none.
 */
package com.igexin.sdk.callback;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.Menu;

public class ActivityCallbackRegistry {
    private static final ActivityCallbackRegistry instance = new ActivityCallbackRegistry();
    private ActivityCallback callback;

    public static ActivityCallbackRegistry getInstance() {
        return instance;
    }

    public ActivityCallback getCallback() {
        return callback;
    }

    /** What the push SDK's screen reports. */
    public interface ActivityCallback {
        void onActivityStart(Activity activity, Intent intent);

        void onActivityRestart(Activity activity);

        void onActivityResume(Activity activity);

        void onActivityPause(Activity activity);

        void onActivityStop(Activity activity);

        void onActivityDestroy(Activity activity);

        void onActivityNewIntent(Activity activity, Intent intent);

        void onActivityConfigurationChanged(Activity activity, Configuration configuration);

        boolean onActivityCreateOptionsMenu(Activity activity, Menu menu);

        boolean onActivityKeyDown(Activity activity, int keyCode, KeyEvent event);
    }
}

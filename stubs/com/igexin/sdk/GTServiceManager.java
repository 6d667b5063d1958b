/*
 * Stand-in for the Getui push SDK's service manager (com.igexin.sdk, not served): the push SDK's
 * screens tell it that they were created; the stand-in push has no service to start.
 */
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {
    private static final GTServiceManager instance = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return instance;
    }

    public void onActivityCreate(Activity activity) {
    }
}

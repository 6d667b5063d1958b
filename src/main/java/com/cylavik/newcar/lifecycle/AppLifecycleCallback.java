package com.cylavik.newcar.lifecycle;

import android.app.Activity;

import com.cylavik.nc.core.contract.ActivityLifecycleAdapter;
import com.cylavik.statistic.StatisticManager;

/**
 * The older application's lifecycle callback: it counts the started screens, and when the last
 * one stops (the app goes to the background) it sends the events tracked so far.
 */
public class AppLifecycleCallback extends ActivityLifecycleAdapter {

    private int startedCount;

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        if (startedCount <= 0) {
            startedCount = 0;
            StatisticManager.getInstance().upload();
        }
    }
}

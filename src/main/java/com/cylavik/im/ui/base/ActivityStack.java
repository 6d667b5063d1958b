/*
 * Keeps a process-wide collection of activities in a ConcurrentLinkedQueue, so add and remove can
 * be called from any thread without extra locking.
 */
package com.cylavik.im.ui.base;

import android.app.Activity;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ActivityStack {
    private static Collection<Activity> activities = new ConcurrentLinkedQueue<>();
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}

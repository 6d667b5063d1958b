/*
 * An activity lifecycle callback that keeps a list of the activities that have been created and
 * not yet destroyed. Each time an activity starts, it asks the login manager to try a prefetch.
 * Its single instance comes from a lazily built singleton holder, and it records nothing until it
 * is registered as a lifecycle callback.
 */
package com.cylavik.nc.login.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cylavik.nc.login.newlogin.LoginManagerImpl;

import common.core.base.Singleton;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ActivityLifecycleUtil implements Application.ActivityLifecycleCallbacks {

    /**
     * The synchronized wrapper locks single add and remove calls only. Code that iterates the list
     * must hold the list's own lock.
     */
    private List<Activity> activities = Collections.synchronizedList(new LinkedList<>());

    private static final Singleton<ActivityLifecycleUtil> instanceHolder = new Singleton<ActivityLifecycleUtil>() {

        @Override
        protected ActivityLifecycleUtil createInstance() {
            return new ActivityLifecycleUtil();
        }
    };

    public static ActivityLifecycleUtil getInstance() {
        return instanceHolder.get();
    }

    /**
     * Returns the live list itself, so callers see later additions and removals.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A failing prefetch is only printed, so it cannot break the activity start callback.
        try {
            // 页面切换，尝试触发预拉取
            LoginManagerImpl.getInstance().triggerPrefetchNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }
}

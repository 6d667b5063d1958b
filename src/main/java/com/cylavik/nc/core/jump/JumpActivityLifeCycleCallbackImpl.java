/*
 * Watches every activity in the app to spot the moment a given activity has been paused and an
 * activity with a different class name is then created and started. It reports that pair to the
 * listener. onActivityPaused arms the check, onActivityCreated decides whether a jump happened,
 * and onActivityStarted delivers the jump once and then clears it.
 */
package com.cylavik.nc.core.jump;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class JumpActivityLifeCycleCallbackImpl implements Application.ActivityLifecycleCallbacks {
    private String activityName;
    private boolean wasPaused;
    private boolean pendingJump;
    private boolean returnedToOther;
    private Activity activity;
    private OnActivityJumpListener listener;
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!wasPaused) {
            return;
        }
        // For example, while DetailActivity is watched, a pause of DetailActivity followed by the
        // creation of LoginActivity sets pendingJump. Creating another DetailActivity instead
        // leaves wasPaused set for the next creation.
        returnedToOther = !getActivityName(activity).equals(activityName);
        if (returnedToOther) {
            pendingJump = true;
            wasPaused = false;
            returnedToOther = false;
        }
    }

    public JumpActivityLifeCycleCallbackImpl(Activity selfActivity, OnActivityJumpListener listener) {
        // With a null activity or listener, activityName stays null and the name check in
        // onActivityPaused never matches.
        if (selfActivity == null || listener == null) {
            return;
        }
        this.activity = selfActivity;
        this.activityName = getActivityName(selfActivity);
        this.listener = listener;
        this.wasPaused = false;
        this.returnedToOther = false;
    }

    public void release() {
        this.activity = null;
        this.listener = null;
    }

    @Override
    public void onActivityStarted(Activity startedActivity) {
        if (pendingJump) {
            listener.onActivityJump(activity, startedActivity);
            pendingJump = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (getActivityName(activity).equals(activityName)) {
            wasPaused = true;
        }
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

    private String getActivityName(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}

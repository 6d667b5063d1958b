/*
 * Source backed by a FragmentActivity, which serves as both context and host. Intents are launched
 * for a result from the activity, and rationale queries go to the activity except below Android M,
 * where false is returned.
 */
package com.cylavik.tech.permission.source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

public class ActivitySource extends Source {
    private final FragmentActivity activity;

    public ActivitySource(FragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startIntent(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Below API 23 permissions are granted at install time and the activity has no rationale
        // method, so the answer is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public Object getHost() {
        // Returns the same activity as getContext.
        return activity;
    }
}

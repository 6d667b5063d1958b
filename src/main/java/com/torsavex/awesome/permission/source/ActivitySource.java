/*
 * Adapts a FragmentActivity to Source, so permission requests, activity results and rationale
 * checks run directly on the activity, which also serves as the context and as getThis.
 */
package com.torsavex.awesome.permission.source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

public class ActivitySource extends Source {
    private final FragmentActivity mActivity;

    public ActivitySource(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Runtime permissions and this activity method start at API 23, so older versions always
        // report that no rationale is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return mActivity.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public Object getThis() {
        return mActivity;
    }
}

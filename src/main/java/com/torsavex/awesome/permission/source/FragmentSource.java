/*
 * Adapts a Fragment to Source: activity results are delivered to the fragment itself, while the
 * context handed out is its host activity.
 */
package com.torsavex.awesome.permission.source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class FragmentSource extends Source {
    private final Fragment mFragment;

    public FragmentSource(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public Context getContext() {
        // getActivity returns null while the fragment is not attached, so callers can receive a
        // null context.
        return mFragment.getActivity();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        mFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Below API 23 there are no runtime permissions, so no rationale is reported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return mFragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public Object getThis() {
        return mFragment;
    }
}

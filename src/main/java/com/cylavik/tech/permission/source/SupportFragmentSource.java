/*
 * Source backed by a support Fragment. Context comes from the fragment's activity, which can be
 * null while the fragment is detached. Intents and rationale queries go through the fragment
 * itself, so activity results are delivered to it.
 */
package com.cylavik.tech.permission.source;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class SupportFragmentSource extends Source {
    private final Fragment fragment;

    public SupportFragmentSource(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        return fragment.getActivity();
    }

    @Override
    public void startIntent(Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);

    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Below API 23 there are no runtime permissions, so no rationale is ever needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public Object getHost() {
        // The host is the fragment, not its activity, unlike getContext.
        return fragment;
    }

}

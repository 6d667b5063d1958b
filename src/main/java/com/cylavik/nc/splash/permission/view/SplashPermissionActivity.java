/*
 * Registers the ARouter path "/nc_start/splashPermission" and hosts SplashPermissionFragment. It
 * hands the intent's "params" bundle to RawFragment.newFragment, and that bundle's
 * permission_show_dialog value controls whether the fragment shows its consent text.
 */
package com.cylavik.nc.splash.permission.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_start/splashPermission")
public class SplashPermissionActivity extends RawActivity {
    private static final String TAG = "SplashPermissionActivity";
    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // Stays null when there is no intent, in which case the fragment receives a null bundle.
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, SplashPermissionFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

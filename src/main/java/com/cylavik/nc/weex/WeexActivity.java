/*
 * Routed activity that hosts a WeexFragment. It takes the "params" bundle from its intent, or an
 * empty one, and marks it with is_module false. It then passes the bundle to
 * RawFragment.newFragment and returns the result from onCreateFragment.
 */
package com.cylavik.nc.weex;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * weex activity
 */
@Route(path = "/nc_weex/page")
public class WeexActivity extends RawActivity {

    public static final String TAG = "WeexActivity";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected BaseUiFragment onCreateFragment() {

        Bundle bundle;
        if (getIntent() != null && getIntent().getBundleExtra("params") != null) {
            bundle = getIntent().getBundleExtra("params");
        } else {
            bundle = new Bundle();
        }

        // Set after the bundle is chosen, so it replaces any is_module value the caller passed.
        bundle.putBoolean("is_module", false);
        RawFragment rawFragment = RawFragment.newFragment(
                this, WeexFragment.class, bundle);
        return rawFragment;
    }


}

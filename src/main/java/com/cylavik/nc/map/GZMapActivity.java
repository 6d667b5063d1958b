/*
 * Routed activity for the map page path that hosts a single map fragment. It takes the "params"
 * bundle from its launching intent and hands it to the fragment as arguments; a missing intent or
 * extra yields a null bundle.
 */
package com.cylavik.nc.map;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_map/page")
public class GZMapActivity extends RawActivity {

    private static final String TAG = "GZMapActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent tmp = getIntent();
        Bundle bundle = tmp != null ? tmp.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, GZMapFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Hosts CityPickFragment for the route /nc_city/pick and passes it the Bundle stored under the
 * intent extra "params".
 */
package com.cylavik.nc.citylist.modules.citypick.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 选择城市
 */

@Route(path = "/nc_city/pick")
public class CityPickActivity extends RawActivity {
    private static final String TAG = "CityPickActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle bundle = null;
        // A missing intent or a missing extra leaves bundle null, and that null is passed on as it
        // is.
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, CityPickFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Routed screen at "/nc_shelf_remind/main" that hosts ShelfRemindSuccessFragment and passes the
 * launch bundle on as the fragment's arguments.
 */
package com.cylavik.nc.list.shelfremind.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_shelf_remind/main")
public class ShelfRemindSuccessActivity extends RawActivity {
    private final static String TAG = "ShelfRemindSuccessActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // The fragment reads phone, car_type and price from this "params" bundle; a missing intent
        // or extra yields null arguments, and the fragment then keeps its empty defaults.
        Bundle params = (intent != null) ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, ShelfRemindSuccessFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

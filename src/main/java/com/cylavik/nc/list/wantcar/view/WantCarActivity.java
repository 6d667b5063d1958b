/*
 * Routes to the want-car page and hosts WantCarFragment. It passes on the intent's "params"
 * bundle, or null when there is no intent or no such extra; the fragment later hands it to its
 * view model.
 */
package com.cylavik.nc.list.wantcar.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 求购
 */
@Route(path = "/nc_choose/want/car")
public class WantCarActivity extends RawActivity {
    private static final String TAG = "WantCarActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Bundle bundle = getIntent() != null ? getIntent().getBundleExtra("params") : null;
        return RawFragment.newFragment(this, WantCarFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}

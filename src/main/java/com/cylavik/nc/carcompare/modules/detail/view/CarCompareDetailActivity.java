/*
 * Routed activity at /nc_carcompare/detail whose screen is a CarCompareDetailFragment, created
 * with the intent's "params" Bundle.
 */
package com.cylavik.nc.carcompare.modules.detail.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_carcompare/detail")
public class CarCompareDetailActivity extends RawActivity {

    private static final String TAG = "CarCompareDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // An empty Bundle is used only when there is no intent. An intent without a "params" extra
        // yields null from getBundleExtra.
        return RawFragment.newFragment(this, CarCompareDetailFragment.class,
                getIntent() != null ? getIntent().getBundleExtra("params") : new Bundle());
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Hosts the full-price plan page as a FullPricePlanFragment, forwarding the Bundle under the
 * "params" intent extra in the same way the detail activity does.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 全款-方案
 */
public class FullPricePlanActivity extends RawActivity {

    private static final String TAG = "FullPricePlanActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {

        Intent i = getIntent();
        // Null when the intent or its "params" extra is missing, and is then passed to newFragment
        // as is.
        Bundle bundle = null;
        if (i != null) {
            bundle = i.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FullPricePlanFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * A routed activity whose only content is a price plan fragment, built with the bundle stored
 * under the "params" intent extra.
 */
package com.cylavik.nc.detail.subpage.fullpricedetail.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/full_price_plan")
public class FullPricePlanActivity extends RawActivity {
    private static final String TAG = "FullPricePlanActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // The bundle stays null when there is no intent or no such extra, and that null is passed
        // on to the fragment.
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FullPricePlanFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

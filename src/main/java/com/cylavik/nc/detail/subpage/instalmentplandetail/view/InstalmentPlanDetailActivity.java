/*
 * Hosts the instalment plan detail fragment at its route and hands it the Bundle stored under the
 * "params" intent extra as its arguments.
 */
package com.cylavik.nc.detail.subpage.instalmentplandetail.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/instalment_plan_detail")
public class InstalmentPlanDetailActivity extends RawActivity {
    private static final String TAG = "InstalmentPlanDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // A missing intent or missing "params" extra gives null arguments, so the fragment's
        // identifiers stay unset.
        Bundle extras = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, InstalmentPlanDetailFragment.class, extras);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

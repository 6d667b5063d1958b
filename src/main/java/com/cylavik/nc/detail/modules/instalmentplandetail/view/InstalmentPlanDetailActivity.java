/*
 * Hosts InstalmentPlanDetailFragment and passes it the Bundle stored under the intent's "params"
 * extra. The bundle is null when there is no intent or no such extra.
 */
package com.cylavik.nc.detail.modules.instalmentplandetail.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

public class InstalmentPlanDetailActivity extends RawActivity {

    private static final String TAG = "InstalmentPlanDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        // The fragment reads its request identifiers from this bundle, keeping its defaults when
        // it is null.
        return RawFragment.newFragment(this, InstalmentPlanDetailFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

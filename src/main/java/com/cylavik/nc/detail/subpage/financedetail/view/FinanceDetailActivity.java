/*
 * Hosts FinanceDetailFragment and passes it the intent's "params" bundle unchanged.
 */
package com.cylavik.nc.detail.subpage.financedetail.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

public class FinanceDetailActivity extends RawActivity {
    private static final String TAG = "FinanceDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // Null when the intent is missing or has no "params" extra; unlike the dialog variant, no
        // trackFrom value is added.
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, FinanceDetailFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

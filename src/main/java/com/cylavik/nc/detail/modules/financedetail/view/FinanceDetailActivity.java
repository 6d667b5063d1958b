/*
 * Hosts FinanceDetailFragment full screen and passes it the "params" Bundle from the launching
 * Intent as its arguments.
 */
package com.cylavik.nc.detail.modules.financedetail.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 金融方案页面
 */
public class FinanceDetailActivity extends RawActivity {
    private static final String TAG = "FinanceDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();

        // Falls back to null when there is no Intent or no "params" extra.
        Bundle args = intent != null ? intent.getBundleExtra("params") : null;

        return RawFragment.newFragment(this, FinanceDetailFragment.class, args);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

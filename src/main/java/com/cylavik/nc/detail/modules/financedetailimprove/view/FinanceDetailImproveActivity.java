/*
 * Hosts the revised installment-plan page, creating its fragment from the bundle in the launching
 * intent's "params" extra and supplying the log tag.
 */
package com.cylavik.nc.detail.modules.financedetailimprove.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 分期详情（改版）
 */

public class FinanceDetailImproveActivity extends RawActivity {

    private static final String TAG = "FinanceDetailImproveActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // A missing intent or extra yields a null bundle, which is passed on unchanged to the
        // fragment.
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, FinanceDetailImproveFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}

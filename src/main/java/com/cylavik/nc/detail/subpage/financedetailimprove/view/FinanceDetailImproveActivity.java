/*
 * Routed host activity for the finance detail page. It creates a FinanceDetailImproveFragment and
 * hands it the bundle stored under the "params" intent extra.
 */
package com.cylavik.nc.detail.subpage.financedetailimprove.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/finance_detail_improve")
public class FinanceDetailImproveActivity extends RawActivity {

    private static final String TAG = "FinanceDetailImproveActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle bundle = null;
        // With no intent or no such extra, the bundle stays null and the fragment is still
        // created.
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FinanceDetailImproveFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

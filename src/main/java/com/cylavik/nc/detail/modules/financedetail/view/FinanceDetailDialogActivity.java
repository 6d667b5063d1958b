/*
 * Hosts FinanceDetailFragment as a window that slides in from the right, passing the Intent's
 * "params" Bundle as arguments. The fragment checks for this host type to switch to dialog
 * behaviour, such as sizing bottom buttons to the window and clearing plan selections.
 */
package com.cylavik.nc.detail.modules.financedetail.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.R;

import common.core.mvvm.components.BaseUiFragment;

public class FinanceDetailDialogActivity extends RawActivity {
    private static final String TAG = "FinanceDetailDialogActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // Sets the enter transition while the fragment is being created, so the page slides in
        // from the right.
        overridePendingTransition(R.anim.nc_core_slide_in_right, R.anim.nc_core_slide_out_right);
        Intent intent = getIntent();

        Bundle args = intent != null ? intent.getBundleExtra("params") : null;
        setWindow();
        return RawFragment.newFragment(this, FinanceDetailFragment.class, args);
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish() so the exit uses the slide-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.nc_core_slide_out_right, R.anim.nc_core_slide_out_right);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

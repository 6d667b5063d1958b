/*
 * Routed variant of the finance detail screen: it slides in from the right, tags its arguments
 * with a trackFrom value, and slides out to the right on finish.
 */
package com.cylavik.nc.detail.subpage.financedetail.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.R;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/finance_dialog")
public class FinanceDetailDialogActivity extends RawActivity {
    private static final String TAG = "FinanceDetailDialogActivity";
    private static final int trackFrom = 9;

    @Override
    protected BaseUiFragment onCreateFragment() {
        overridePendingTransition(R.anim.nc_core_slide_in_right, R.anim.nc_core_slide_out_right);
        Intent intent = getIntent();
        Bundle intentBundle = intent != null ? intent.getBundleExtra("params") : null;
        // A new bundle is created when none was passed so trackFrom can always be added; any
        // trackFrom the caller sent is overwritten.
        if(intentBundle == null){
            intentBundle = new Bundle();
        }
        intentBundle.putInt("trackFrom", trackFrom);
        setWindow();
        return RawFragment.newFragment(this, FinanceDetailFragment.class, intentBundle);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so Android plays the slide-out instead of the default
        // exit; 0 means no enter animation for the screen shown beneath.
        overridePendingTransition(0, R.anim.nc_core_slide_out_right);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Hosts the consult popup as a routed activity by passing the launching intent's "params" bundle
 * unchanged to a new DetailConsultFragment, which reads every display setting from it.
 */
package com.cylavik.nc.detail.widegt.consult.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/***
 * 百详页底部咨询栏
 */

@Route(path = "/nc_detail/bottom/consult_pop")
public class DetailConsultActivity extends RawActivity {
    private static final String TAG = "DetailConsultActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // A missing intent or extra gives a null bundle, and the fragment then skips reading
        // arguments entirely.
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, DetailConsultFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

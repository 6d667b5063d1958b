/*
 * Hosts the sale-list screen. The activity is reached through the "/nc_home/sale_list" route and
 * supplies a SaleListFragment as its content, passing along the "params" bundle from the intent
 * that launched it.
 */
package com.cylavik.nc.home.wlk.modules.salelist.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 销售人员列表
 */

@Route(path = "/nc_home/sale_list")
public class SaleListActivity extends RawActivity {
    @Override
    protected BaseUiFragment onCreateFragment() {
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            // Without an intent the fragment gets an empty Bundle; otherwise the "params" extra
            // takes its place as is.
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, SaleListFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private static final String TAG = "SaleListActivity";
}

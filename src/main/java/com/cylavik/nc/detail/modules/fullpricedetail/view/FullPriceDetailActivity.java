/*
 * Hosts the full-price combo detail page as a FullPriceDetailFragment, passing along the Bundle
 * stored under the "params" intent extra.
 */
package com.cylavik.nc.detail.modules.fullpricedetail.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 全款组合详情
 */
public class FullPriceDetailActivity extends RawActivity {
    private static final String TAG = "FullPriceDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {

        Intent i = getIntent();
        // Stays null when there is no intent or no "params" extra, and newFragment then receives
        // null.
        Bundle bundle = null;
        if (i != null) {
            bundle = i.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FullPriceDetailFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

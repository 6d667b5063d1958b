/*
 * Host activity, registered with ARouter under the route path, that forwards the "params" bundle
 * from its launching intent to a new FullPriceDetailFragment and shows that fragment.
 */
package com.cylavik.nc.detail.subpage.fullpricenew.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * description : 全款提车 - 费用详情
 */
@Route(path = "/nc_detail/full_price_detail")
public class FullPriceDetailActivity extends RawActivity {

    private static final String TAG = "FullPriceDetailActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // Stays null when there is no intent or no "params" extra, and the fragment is then
        // created without arguments.
        Bundle bundle = null;
        if(intent != null){
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FullPriceDetailFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Routed host screen for the store list: it builds an AllStoreFragment from the intent's "params"
 * bundle, and that fragment does all the work.
 */
package com.cylavik.nc.detail.subpage.allstore;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_detail/all_store")
public class AllStoreActivity extends RawActivity {

    private static final String TAG = "AllStoreActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // With no intent or no "params" extra, the fragment is created with a null bundle.
        Bundle bundle = getIntent() != null ? getIntent().getBundleExtra("params") : null;
        return RawFragment.newFragment(this, AllStoreFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

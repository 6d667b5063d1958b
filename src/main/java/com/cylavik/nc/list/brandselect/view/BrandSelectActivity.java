/*
 * Routed activity that hosts BrandSelectFragment, forwarding the bundle stored under the params
 * intent extra, which carries the car brand ids the fragment reads.
 */
package com.cylavik.nc.list.brandselect.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_choose/brand/select")
public class BrandSelectActivity extends RawActivity {

    private static final String TAG = "BrandSelectActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // getBundleExtra gives null when the extra is absent; the fragment's id getters return
        // null for missing arguments.
        return RawFragment.newFragment(BrandSelectActivity.this, BrandSelectFragment.class, getIntent().getBundleExtra("params"));
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}

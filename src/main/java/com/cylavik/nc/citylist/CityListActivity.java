/*
 * Screen routed at /nc_city/list that hosts CityListFragment through RawFragment.newFragment and
 * passes along the params bundle from the launching intent. With no intent or no such extra, the
 * fragment receives null params. getLogTag supplies the fixed tag.
 */
package com.cylavik.nc.citylist;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_city/list")
public class CityListActivity extends RawActivity {

    private static final String TAG = "CityListActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle params = null;
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, CityListFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

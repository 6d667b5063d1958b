/*
 * Routed host screen for the generic list. It reads the "params" bundle from the launching intent
 * and creates a GenericListFragment with it; the fragment then reads listType and title from that
 * bundle.
 */
package com.cylavik.nc.mine.record.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/ncmine/common/list")
public class GenericListActivity extends RawActivity {
    private static final String TAG = "GenericListActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // Stays null when there is no intent or no "params" extra, and is passed on to the
        // fragment as is.
        Bundle params = null;
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, GenericListFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

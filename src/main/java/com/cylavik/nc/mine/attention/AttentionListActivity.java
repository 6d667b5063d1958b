/*
 * Registers the router path for the followed-cars screen and hosts AttentionListFragment, built
 * through RawFragment.newFragment, returning TAG as its log tag.
 */
package com.cylavik.nc.mine.attention;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/ncmine/attention/list")
public class AttentionListActivity extends RawActivity {

    public static final String TAG = "AttentionListActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, AttentionListFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

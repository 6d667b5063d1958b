/*
 * Routed activity for the list of bound third-party accounts in settings. It supplies its log tag
 * and hosts an AccountBindListFragment, created through RawFragment.newFragment, as its only
 * content.
 */
package com.cylavik.nc.set.modules.account.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 设置页面第三方账号绑定列表页
 */
@Route(path = "/nc_set/account_bind_list")
public class AccountBindListActivity extends RawActivity {
    private static final String TAG = "AccountBindListActivity";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, AccountBindListFragment.class);
    }
}

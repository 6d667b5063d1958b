/*
 * Routed activity for the third-party account binding settings page. It supplies its log tag and
 * hosts an AccountBindFragment, created through RawFragment.newFragment, as its only content.
 */
package com.cylavik.nc.set.modules.account.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 设置页面第三方账号绑定
 */
@Route(path = "/nc_set/account_bind_set")
public class AccountBindActivity extends RawActivity {
    private static final String TAG = "AccountBindActivity";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, AccountBindFragment.class);
    }
}

/*
 * Hosts the security settings page: the router opens this activity at its path, and
 * onCreateFragment supplies the SecuritySetFragment that the base activity displays.
 */
package com.cylavik.nc.set.modules.security.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 安全设置
 *
 */
@Route(path = "/nc_set/security_set")
public class SecuritySetActivity extends RawActivity {

    private static final String TAG = "SecuritySetActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, SecuritySetFragment.class);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}

/*
 * A routed activity at "/nc_login/binding" that hosts a BindingFragment. The "params" bundle from
 * the launching intent is handed to that fragment.
 */
package com.cylavik.nc.login.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_login/binding")
public class BindingActivity extends RawActivity {

    private static final String TAG = "BindingActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // 获取所有参数
        Intent intent = getIntent();
        // Stays null when there is no intent or no "params" extra, and is passed on to newFragment
        // as it is.
        Bundle parameterBundle = null;
        if (intent != null) {
            parameterBundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(
                this,
                BindingFragment.class,
                parameterBundle
        );
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

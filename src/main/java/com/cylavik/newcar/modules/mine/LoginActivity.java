/*
 * Login screen: a full-screen activity that reuses the activity_main layout and shows a
 * LoginFragment as its main fragment.
 */
package com.cylavik.newcar.modules.mine;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.cylavik.newcar.R;

import common.mvvm.view.BaseActivity;
import common.mvvm.view.ExpandFragment;

public class LoginActivity extends BaseActivity {

    @Override
    protected void preHandle() {
        super.preHandle();
        // Android 4.4+全屏模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Reuses the activity_main layout, whose main and sub containers are returned below for
     * fragment hosting.
     */
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

    @Override
    protected int getSubContainerId() {
        return R.id.sub_container;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The LoginFragment is created through ExpandFragment.newFragment and shown after the base
        // initViews has run.
        showMainFragment(
                // 显示LoginFragment
                (LoginFragment) ExpandFragment.newFragment(this, LoginFragment.class)
        );
    }
}

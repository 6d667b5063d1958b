/*
 * Routed entry screen that hosts Html5Fragment with the intent's "params" bundle. It keeps the
 * bundle's from_login flag so that isCommandWhitePages can report it.
 */
package com.cylavik.nc.html;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 通过此Activity 中转 用于显示Html5Fragment
 */
@Route(path = "/nc_html/html")
public class Html5Activity extends RawActivity {
    private final static String TAG = "Html5Activity";
    private boolean fromLogin = false;

    @Override
    protected BaseUiFragment onCreateFragment() {
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
            if (bundle != null) {
                // A missing intent, bundle or key leaves fromLogin false, so isCommandWhitePages
                // returns false until this method has set it.
                fromLogin = bundle.getBoolean("from_login", false);
            }
        }

        return RawFragment.newFragment(this, Html5Fragment.class, bundle);
    }

    @Override
    protected boolean isCommandWhitePages() {
        return fromLogin;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}

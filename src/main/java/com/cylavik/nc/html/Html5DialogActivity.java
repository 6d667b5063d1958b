/*
 * Routed screen that shows Html5Fragment with the intent's "params" bundle, sliding in from the
 * right when created and out to the right when finished.
 */
package com.cylavik.nc.html;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 通过此Activity 中转 用于以弹窗方式显示Html5Fragment
 */
@Route(path = "/nc_html/html_dialog")
public class Html5DialogActivity extends RawActivity {
    private final static String TAG = "Html5DialogActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        // The slide-in animation is set while the fragment is being created, before setWindow
        // configures the window.
        overridePendingTransition(com.cylavik.nc.core.R.anim.nc_core_slide_in_right,
                com.cylavik.nc.core.R.anim.nc_core_slide_out_right);
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        setWindow();

        return RawFragment.newFragment(this, Html5Fragment.class, bundle);
    }


    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must come directly after finish() to replace the exit
        // animation; 0 gives the screen underneath no enter animation.
        overridePendingTransition(0,
                com.cylavik.nc.core.R.anim.nc_core_slide_out_right);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

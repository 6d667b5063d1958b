/*
 * Routed activity that hosts the large-image viewer fragment and hands it the intent's "params"
 * bundle as its arguments; when there is no intent, the fragment gets a null bundle.
 */
package com.cylavik.nc.detail.modules.evaluate;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 看车报告查看大图
 */
@Route(path = "/nc_detail/evaluate/check")
public class CheckEvaluateBigImageActivity extends RawActivity {

    private static final String TAG = "CheckEvaluateBigImageActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this,
                CheckEvaluateBigImageFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

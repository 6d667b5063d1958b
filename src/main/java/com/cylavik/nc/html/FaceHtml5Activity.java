/*
 * Routed entry screen for face verification that hosts FaceHtml5Fragment, handing it the intent's
 * "params" bundle, or null when the intent or the extra is absent.
 */
package com.cylavik.nc.html;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

/**
 * 人脸识别
 *
 */
@Route(path = "/nc_html/face_html")
public class FaceHtml5Activity extends RawActivity {
    private final static String TAG = "FaceHtml5Activity";
    @Override
    protected BaseUiFragment onCreateFragment() {
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FaceHtml5Fragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

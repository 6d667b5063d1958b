/*
 * Routed host activity for the PDF viewer: it wraps PDFFragment and supplies a fixed log tag.
 */
package com.cylavik.nc.html.pdf;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_html/pdf")
public class PDFActivity extends RawActivity {

    private static final String TAG = "PDFActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // The "params" bundle becomes the fragment's arguments, where PDFFragment reads its URL
        // and title; a missing intent passes null arguments.
        Bundle b = intent != null ? intent.getBundleExtra("params") : null;
        return RawFragment.newFragment(this, PDFFragment.class, b);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

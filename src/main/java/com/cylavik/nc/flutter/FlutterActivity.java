/*
 * Hosts a FlutterFragment as the page's fragment and passes it the Bundle stored under the intent
 * extra "params". With no intent or no such extra, the fragment gets a null bundle.
 */
package com.cylavik.nc.flutter;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

public class FlutterActivity extends RawActivity {

    public static final String TAG = "FlutterActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent i = getIntent();
        Bundle bundle = null;
        if (i != null) {
            bundle = i.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, FlutterFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Hosts ErwangGuildFragment in a RawActivity and hands it the launching intent's "params" bundle,
 * or null when there is no intent or no such extra.
 */
package com.cylavik.nc.splash.erwangguild.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

public class ErwangGuildActivity extends RawActivity{
    private static final String TAG = "ErwangGuildActivity";
    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // Stays null when getIntent returns null, so the fragment is then created with a null
        // bundle.
        Bundle bundle = null;
        if (intent != null) {
            bundle = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, ErwangGuildFragment.class, bundle);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

/*
 * Hosts ShelfRemindSuccessFragment as this activity's fragment and hands it the Bundle stored
 * under the "params" intent extra, or null when the activity has no intent. getLogTag supplies the
 * activity's tag.
 */
package com.cylavik.newcar.modules.shelfremind.view;

import android.content.Intent;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

public class ShelfRemindSuccessActivity extends RawActivity {
    private static final String TAG = "ShelfRemindSuccessActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        Bundle params = null;
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, ShelfRemindSuccessFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

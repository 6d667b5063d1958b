/*
 * Routed host activity whose only content is ChooseCarFragment, built from the extras of the
 * launch intent.
 */
package com.cylavik.nc.login.choosecar.view;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

@Route(path = "/nc_login/choose_car")
public class ChooseCarActivity extends RawActivity {

    private static final String TAG = "ChooseCarActivity";

    @Override
    protected BaseUiFragment onCreateFragment() {
        Intent intent = getIntent();
        // params stays null when there is no intent or no "params" bundle extra, and null is then
        // passed on to the fragment factory.
        Bundle params = null;
        if (intent != null) {
            params = intent.getBundleExtra("params");
        }
        return RawFragment.newFragment(this, ChooseCarFragment.class, params);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

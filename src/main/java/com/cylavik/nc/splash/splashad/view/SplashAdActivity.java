/*
 * Hosts the splash ad screen. While creating its fragment it parses the cached ad JSON stored
 * under "splash_ad_model". Once the views are set up, it leaves at once for the city check if no
 * ad was parsed; otherwise the fragment shows the ad.
 */
package com.cylavik.nc.splash.splashad.view;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.splash.databinding.ActivitySplashAdBinding;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.GsonUtil;
import common.core.utils.SystemBarUtils;
import common.core.utils.preference.SharePreferenceManager;

public class SplashAdActivity extends RawActivity {

    private static final String TAG = "SplashAdActivity";
    private ActivitySplashAdBinding mBinding;
    private SplashAdModel model;

    @Override
    protected BaseUiFragment onCreateFragment() {
        String strModel = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_model", "");
        // The parsed model only decides, in onInitView, whether to leave early; SplashAdFragment
        // parses the same key again for display.
        model = GsonUtil.getInstance().fromJson(strModel, SplashAdModel.class);
        return RawFragment.newFragment(this, SplashAdFragment.class);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        SystemBarUtils.setStatusBarMode(this, true, false);
        // Nothing parsed means nothing to show, so the screen skips straight on.
        if (model == null) {
            go2MainActivity();
        }
    }

    /**
     * Looks up the city-check service through ARouter by path, runs it when one is found, and
     * finishes this activity either way.
     */
    private void go2MainActivity() {
        ICheckCityService checkCityService = (ICheckCityService) ARouter
                .getInstance()
                .build("/service/checkCity")
                .navigation();

        if (checkCityService != null) {
            checkCityService.checkCity();
        }
        finish();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

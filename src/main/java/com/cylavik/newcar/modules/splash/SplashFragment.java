/*
 * Supplies the splash layout for SplashActivity by inflating FragmentSplashBinding, with no
 * top-level view model. It reports the SPLASH page type from PageType for tracking.
 */
package com.cylavik.newcar.modules.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.splash.binding.FragmentSplashBinding;

import common.core.mvvm.components.IViewModel;

/**
 * 闪屏页面
 */
public class SplashFragment extends RawFragment {
    private static final String TAG = "SplashFragment";

    @Override
    public View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSplashBinding binding = FragmentSplashBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected IViewModel onCreateTopViewModel() {
        // Returns null because the splash view shows static content and needs no view model.
        return null;
    }

    @Override
    public String getPageType() {
        return PageType.SPLASH.getPageType();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
}

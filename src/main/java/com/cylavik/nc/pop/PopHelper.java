package com.cylavik.nc.pop;

import androidx.lifecycle.LifecycleOwner;

import common.core.mvvm.view.activity.BaseActivity;

/**
 * The older list's name for the home popup rules: shows the popups that the backend gives for the
 * page, through HomePopupManager.
 */
public class PopHelper {

    public void show(LifecycleOwner lifecycleOwner, BaseActivity activity) {
        new HomePopupManager().observePopups(lifecycleOwner, activity);
    }
}

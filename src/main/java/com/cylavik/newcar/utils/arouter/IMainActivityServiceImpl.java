/*
 * Answers tab visibility questions about the home screen for other modules. Three checks fetch the
 * registered main activity, cast it to MainActivity and ask which fragment is in front, returning
 * false when no main activity is registered. The sell and floating checks only test activity
 * types.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.service.IMainActivityService;
import com.cylavik.newcar.MainActivity;

import common.core.mvvm.view.activity.BaseActivity;

/**
 * 主页状态查询
 */
@Route(path = "/service/MainActivity")
public class IMainActivityServiceImpl implements IMainActivityService {

    @Override
    public void init(Context context) {

    }

    @Override
    public boolean isHomeTabShown() {
        BaseActivity baseActivity = BaseActivity.getMainActivity();
        if (baseActivity != null) {
            // isHomeTabShown reports isListFragmentShowFront, so the list fragment decides the
            // home answer.
            MainActivity mainActivity = (MainActivity) baseActivity;
            return mainActivity.isListFragmentShowFront();
        }
        return false;
    }

    @Override
    public boolean isFindTabShown() {
        BaseActivity baseActivity = BaseActivity.getMainActivity();
        if (baseActivity != null) {
            MainActivity mainActivity = (MainActivity) baseActivity;
            // The find answer comes from isHomeFragmentShowFront.
            return mainActivity.isHomeFragmentShowFront();
        }
        return false;
    }

    @Override
    public boolean isSellTabShown() {
        // Only checks that RawActivity's main activity is a MainActivity, not which fragment is
        // shown.
        return RawActivity.getMainActivity() instanceof MainActivity;
    }

    @Override
    public boolean isMineTabShown() {
        BaseActivity baseActivity = BaseActivity.getMainActivity();
        if (baseActivity != null) {
            MainActivity mainActivity = (MainActivity) baseActivity;
            return mainActivity.isConsultFragmentShowFront();
        }
        return false;
    }

    @Override
    public boolean isFloatingShown() {
        BaseActivity activity = BaseActivity.getTopActivity();
        // True whenever MainActivity is the top activity, whatever tab it shows.
        return activity instanceof MainActivity;
    }

}

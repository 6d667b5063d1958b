/*
 * Lets other modules switch the home screen tab through the router by forwarding to the registered
 * main activity.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IChangeTabService;
import com.cylavik.newcar.MainActivity;

import common.core.mvvm.view.activity.BaseActivity;

/**
 * 主页切换tab
 */
@Route(path = "/service/changeTab")
public class ChangeTabServiceImpl implements IChangeTabService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void changeTab2(int index, boolean isForceRefresh, String backRefreshType) {
        BaseActivity activity = BaseActivity.getMainActivity();
        // Does nothing unless the registered main activity is a MainActivity; the third changeTab
        // argument is always false here.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).changeTab(index, isForceRefresh, false, backRefreshType);
        }
    }
}

/*
 * Groups login SDK hooks behind one routed provider: initFastLogin hands the application to
 * InitService.initLogin, while fastLogin and quickLogin both delegate to the LoginManagerImpl
 * singleton with the caller's observer.
 */
package com.cylavik.newcar.utils.arouter;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Observer;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IFastLoginSDKInitService;
import com.cylavik.nc.login.newlogin.LoginManagerImpl;

import common.core.base.Common;
import common.core.mvvm.viewmodel.Resource;

/**
 * 快登sdk的初始化
 */
@Route(path = "/service/fastLogin")
public class FastLoginSDKInitServiceImpl implements IFastLoginSDKInitService {

    @Override
    public void initFastLogin() {
        InitService.initLogin(Common.getInstance().getApplication());
    }

    @Override
    public void fastLogin(Activity activity, Observer<Resource> observer) {
        // Calls logout on the login manager, reporting through the supplied observer.
        LoginManagerImpl.getInstance().logout(activity, observer);
    }

    @Override
    public void quickLogin(Activity activity, Observer<Resource> observer) {
        // Calls logoff on the login manager with the same kind of observer.
        LoginManagerImpl.getInstance().logoff(activity, observer);
    }


    @Override
    public void init(Context context) {

    }
}

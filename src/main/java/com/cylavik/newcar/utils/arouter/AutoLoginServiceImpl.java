/*
 * Routes the auto-login provider straight to the static LoginManager.autoLogin; init is empty, so
 * each call does no setup of its own first.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IAutoLoginService;
import com.cylavik.nc.login.LoginManager;

/**
 * 自动登录
 */
@Route(path = "/service/autoLogin")
public class AutoLoginServiceImpl implements IAutoLoginService {

    @Override
    public void autoLogin() {
        LoginManager.autoLogin();
    }

    @Override
    public void init(Context context) {

    }
}

/*
 * Routed provider whose preLogin asks DirectPreLoginUtil to prefetch one-click login; init keeps
 * no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IPreLoginService;
import com.cylavik.nc.login.directlogin.DirectPreLoginUtil;

/**
 * 预登录路由实现
 */
@Route(path = "/service/directLogin")
public class PreLoginServiceImpl implements IPreLoginService {

    @Override
    public void preLogin() {
        DirectPreLoginUtil.prefetchOneClickLogin();
    }

    @Override
    public void init(Context context) {

    }
}

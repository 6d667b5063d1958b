/*
 * Exposes crash reporting startup as a routed provider: initBugly hands the application held by
 * Common to InitService.initCrash, and init keeps no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IBuglyInitService;

import common.core.base.Common;

/**
 * bugly打开服务
 */
@Route(path = "/service/bugly")
public class BuglyInitServiceImpl implements IBuglyInitService {

    @Override
    public void initBugly() {
        InitService.initCrash(Common.getInstance().getApplication());
    }

    @Override
    public void init(Context context) {

    }
}

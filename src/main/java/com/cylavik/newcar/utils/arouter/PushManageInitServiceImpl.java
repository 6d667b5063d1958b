/*
 * Routed provider for push manager startup: initPushManage passes the application held by Common
 * to InitService.initPush, and GetConfigServiceImpl reaches it through the initPush route.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IPushManageInitService;

import common.core.base.Common;

/**
 * PushManager初始化
 */
@Route(path = "/service/initPush")
public class PushManageInitServiceImpl implements IPushManageInitService {


    @Override
    public void initPushManage() {
        InitService.initPush(Common.getInstance().getApplication());
    }

    @Override
    public void init(Context context) {

    }
}

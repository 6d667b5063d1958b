/*
 * Routed provider for the live streaming SDK: initLiveSdk passes the application held by Common to
 * InitService.initLiveSdk, and init is empty.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ILiveSDKInitService;

import common.core.base.Common;

/**
 * 直播sdk的初始化
 */
@Route(path = "/service/initLiveSDK")
public class LiveSDKInitServiceImpl implements ILiveSDKInitService {

    @Override
    public void initLiveSdk() {
        InitService.initLiveSdk(Common.getInstance().getApplication());
    }

    @Override
    public void init(Context context) {

    }
}

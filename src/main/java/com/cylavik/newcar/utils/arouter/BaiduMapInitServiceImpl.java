/*
 * Exposes map SDK startup as a routed provider: initBaiduMap passes the application held by Common
 * to InitService.initMap, and init keeps no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IBaiduMapInitService;

import common.core.base.Common;

/**
 * 百度地图打开服务
 */
@Route(path = "/service/baiduMap")
public class BaiduMapInitServiceImpl implements IBaiduMapInitService {

    @Override
    public void initBaiduMap() {
        InitService.initMap(Common.getInstance().getApplication());
    }

    @Override
    public void init(Context context) {

    }
}

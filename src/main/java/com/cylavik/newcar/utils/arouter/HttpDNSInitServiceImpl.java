/*
 * Routed provider for HTTP DNS startup: initHttpDns passes the application held by Common to
 * InitService.initHttpDns, and init keeps no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import base.InitService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IHttpDNSInitService;

import common.core.base.Common;

/**
 * HttpDns初始化
 */
@Route(path = "/service/httpDNS")
public class HttpDNSInitServiceImpl implements IHttpDNSInitService {


    @Override
    public void initHttpDns() {
        InitService.initHttpDns(Common.getInstance().getApplication());
    }

    @Override
    public void init(Context context) {

    }
}

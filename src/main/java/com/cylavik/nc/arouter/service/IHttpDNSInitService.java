/*
 * ARouter provider interface with one no-argument HTTP DNS initialization call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHttpDNSInitService extends IProvider {
    void initHttpDns();
}

/*
 * ARouter provider interface with one no-argument initialization method and nothing else.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBaiduMapInitService extends IProvider {
    void initBaiduMap();
}

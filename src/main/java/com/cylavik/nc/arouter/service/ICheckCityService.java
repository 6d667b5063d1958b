/*
 * ARouter provider interface with a single no-argument checkCity call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICheckCityService extends IProvider {
    void checkCity();
}

/*
 * ARouter provider interface with a single no-argument autoLogin call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IAutoLoginService extends IProvider {
    void autoLogin();
}

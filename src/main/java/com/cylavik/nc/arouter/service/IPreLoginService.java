/*
 * ARouter provider interface with a single no-argument preLogin call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPreLoginService extends IProvider {
    void preLogin();
}

/*
 * ARouter provider interface with one no-argument push manager initialization call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPushManageInitService extends IProvider {
    void initPushManage();
}

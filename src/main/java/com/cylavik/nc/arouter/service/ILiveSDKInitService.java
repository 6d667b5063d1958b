/*
 * ARouter provider interface with one no-argument live SDK initialization call.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILiveSDKInitService extends IProvider {
    void initLiveSdk();
}

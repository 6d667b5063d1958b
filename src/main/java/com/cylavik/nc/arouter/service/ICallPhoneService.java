/*
 * ARouter provider interface with one call that starts a phone call from the given BaseActivity.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import common.core.mvvm.view.activity.BaseActivity;

public interface ICallPhoneService extends IProvider {
    void callPhone(BaseActivity baseActivity);
}

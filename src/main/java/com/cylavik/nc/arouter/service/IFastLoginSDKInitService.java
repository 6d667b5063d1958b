/*
 * ARouter provider interface that initializes fast login and offers two login calls. Each login
 * call takes an Activity and an Observer that receives a Resource.
 */
package com.cylavik.nc.arouter.service;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.template.IProvider;

import common.core.mvvm.viewmodel.Resource;

public interface IFastLoginSDKInitService extends IProvider {
    void initFastLogin();
    void fastLogin(Activity activity, Observer<Resource> observer);
    void quickLogin(Activity activity, Observer<Resource> observer);
}

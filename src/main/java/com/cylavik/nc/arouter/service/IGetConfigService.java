/*
 * ARouter provider interface whose getConfig call takes an Activity and an Intent.
 */
package com.cylavik.nc.arouter.service;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IGetConfigService extends IProvider {
    void getConfig(Activity activity, Intent intent);
}

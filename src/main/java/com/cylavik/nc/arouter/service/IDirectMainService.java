/*
 * ARouter provider interface with one call, startDirectMain, taking a Context and an Intent.
 */
package com.cylavik.nc.arouter.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDirectMainService extends IProvider {
    void startDirectMain(Context context, Intent intent);
}

/*
 * Opens the main screen from a caller-supplied intent and marks the first login as done.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.IDirectMainService;
import com.cylavik.newcar.MainActivity;

import common.core.utils.preference.SharePreferenceManager;

/**
 * 直接跳转到首页
 */
@Route(path = "/service/directMain")
public class DirectMainServiceImpl implements IDirectMainService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startDirectMain(Context context, Intent intent) {
        if (intent == null || context == null) {
            return;
        }
        // Clearing is_first_login makes GetConfigServiceImpl.navigateNext skip the choose-car
        // login on later launches.
        SharePreferenceManager.getInstance().putBoolean("is_first_login", false);
        // setClass retargets the given intent, so its extras and flags reach MainActivity.
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Registers and unregisters the device with the push component; both calls do nothing when
 * CommonUtils.isNeedUserInfo returns false. register passes the application context along with
 * both user ids.
 */
package com.cylavik.newcar.push;

import android.content.Context;

import com.cylavik.nc.core.util.CommonUtils;

import common.core.base.AppManager;

import tech.cylavik.component.push.PushManager;

public class PushHelper {
    public static void register(String userId, String chdUserId) {
        if (!CommonUtils.isNeedUserInfo()) {
            return;
        }
        Context context = AppManager.getInstance().getAppContext();
        PushManager.getInstance().registPush(context, userId, chdUserId);
    }

    public static void unregister() {
        if (!CommonUtils.isNeedUserInfo()) {
            return;
        }
        PushManager.getInstance().unRegistPush();
    }
}

/*
 * Static pass-throughs to the push component's singleton. They register with a key and channel ID,
 * unregister, and ask for notification permission using the application context held by Common.
 */
package com.cylavik.newcar.push;

import common.core.base.Common;

import tech.cylavik.component.push.PushManager;

public class AppPushHelper {
    public static void registerPush(String registerKey, String channelID) {
        PushManager.getInstance().registPush(registerKey, channelID);
    }

    public static void unregisterPush() {
        PushManager.getInstance().unRegistPush();
    }

    public static void requestNotificationPermission() {
        PushManager.getInstance().requestNotificationPermission(Common.getInstance().getApplication());
    }
}

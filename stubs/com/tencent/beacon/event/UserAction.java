package com.tencent.beacon.event;

import android.content.Context;

/**
 * Stand-in for Tencent's beacon analytics SDK (not served by any registry): only what the app
 * calls. It keeps the app key and reports nothing.
 */
public class UserAction {

    private static String appKey;

    public static void setAppkey(String key) {
        appKey = key;
    }

    public static boolean initUserAction(Context context) {
        return appKey != null;
    }
}

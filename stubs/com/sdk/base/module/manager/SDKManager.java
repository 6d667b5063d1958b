/*
 * Stand-in for SDKManager of China Unicom's one-key sign-in SDK (not served; sign-in is not
 * rebuilt): its start, which needs nothing here.
 */
package com.sdk.base.module.manager;

import android.content.Context;

public class SDKManager {
    public static void setDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}

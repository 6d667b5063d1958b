package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK (not served by any registry); push is not rebuilt here.
 * Registration does nothing: no regId ever arrives.
 */
public class MiPushClient {
    public static void registerPush(Context context, String appID, String appToken) {
    }
}

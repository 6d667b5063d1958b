package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushAdapter;

/**
 * Stand-in for the OPPO (heytap) push SDK (not served by any registry); push is not rebuilt here.
 * a() is the instance, a(context, key, secret, callback) registers and answers code -1 (no
 * service), f() asks for the notification permission and does nothing.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager a() {
        return INSTANCE;
    }

    public void a(Context context, String appKey, String appSecret, PushAdapter callback) {
        if (callback != null) {
            callback.onRegister(-1, null);
        }
    }

    public void f() {
    }
}

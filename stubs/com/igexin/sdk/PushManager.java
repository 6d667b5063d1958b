package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the Getui push SDK (not served by any registry); push is not rebuilt here.
 * No client id is ever assigned: getClientid answers null.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    public void initialize(Context context) {
    }

    public String getClientid(Context context) {
        return null;
    }
}

package com.vivo.push;

import android.content.Context;

/**
 * Stand-in for the vivo push SDK (not served by any registry); push is not rebuilt here.
 * Turning push on answers state 101 (not supported), so no regId is ever read.
 */
public class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(101);
        }
    }

    public String getRegId() {
        return null;
    }
}

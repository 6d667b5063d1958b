package com.cylavik.im.model.comm;

import android.content.Context;
import android.os.Build;

/**
 * The device as the sign-in tells the server.
 */
public class PhoneUtils {
    private static final PhoneUtils INSTANCE = new PhoneUtils();

    public static PhoneUtils getInstance() {
        return INSTANCE;
    }

    /** e.g. "Android 15 (35)". */
    public String getPlatformSystemInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
    }
}

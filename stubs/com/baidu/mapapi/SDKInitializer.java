package com.baidu.mapapi;

import android.content.Context;

/**
 * Plain stand-in for the Baidu map SDK's start-up entry (the SDK is not served by any registry,
 * and a map service is not rebuilt): it keeps the settings it is given and loads nothing.
 */
public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;
    private static boolean httpsEnable;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        SDKInitializer.coordType = coordType;
    }

    public static void setHttpsEnable(boolean enable) {
        httpsEnable = enable;
    }
}

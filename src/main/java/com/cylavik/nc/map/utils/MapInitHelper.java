package com.cylavik.nc.map.utils;

import android.content.Context;
import android.util.Log;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;

public class MapInitHelper {

    /**
     * 初始化百度地图
     * @param context
     */
    public static void initSdk(Context context) {
        // A failure in any step skips the remaining steps and is logged as an error.
        try {
            SDKInitializer.initialize(context);
            SDKInitializer.setCoordType(CoordType.BD09LL);
            SDKInitializer.setHttpsEnable(true);
        } catch (Throwable e) {
            Log.e("MapInitHelper", "Map SDK initialisation failed", e);
        }
    }
}

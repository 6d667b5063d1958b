/*
 * Checks whether the GPS location provider is enabled and opens system settings so the user can
 * turn it on.
 */
package com.torsavex.awesome.utils.android;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * GPS相关工具类
 */

public final class GPSUtil {
    private GPSUtil() {
        throw new AssertionError();
    }

    /**
     * 判断GPS定位是否开启
     *
     * @param context .
     * @return true 表示开启
     */
    public static final boolean isGPSOpen(final Context context) {
        // Only GPS_PROVIDER is checked; network location is not considered. A SecurityException
        // leaves the result false.
        boolean isHas = false;
        try {
            LocationManager locationManager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isHas = gps;
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return isHas;
    }

    /**
     * 打开系统设置页面，引导用户开启GPS
     *
     * @param context .
     */
    public static final void openGPS(Context context) {
        try {

            // Opens the top-level Settings screen, not a location page. Exceptions from
            // startActivity, such as a non-Activity context without FLAG_ACTIVITY_NEW_TASK, are
            // printed and swallowed.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

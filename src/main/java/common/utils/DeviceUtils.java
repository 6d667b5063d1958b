/*
 * Reads screen metrics and device build details. Width and height are re-read from the default
 * display on every call, so they follow rotation, while the dpi is fetched once and then cached.
 * All three go through updateDisplayMetrics, which is synchronized so one refresh writes the
 * fields together. The application context is taken from Common when the class loads, so Common
 * must be set up before first use.
 */
package common.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import common.base.Common;

public final class DeviceUtils {

    private static final Context appContext = Common.getInstance().getContext();

    /**
     * -1 marks values not yet read; getScreenDensityDpi relies on the negative value to trigger
     * its first refresh.
     */
    private static int screenWidth = -1;
    private static int screenHeight = -1;
    private static volatile float screenDensity = -1;
    private static volatile int screenDensityDpi = -1;

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        updateDisplayMetrics();
        return screenWidth;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        updateDisplayMetrics();
        return screenHeight;
    }

    /**
     * 获取屏幕像素密度。图标密度。用来适配高分辨率画面时使用
     */
    public static int getScreenDensityDpi() {
        // Once a refresh has stored a non-negative dpi this returns the cached value without
        // touching the display again.
        if (screenDensityDpi < 0) {
            updateDisplayMetrics();
        }
        return screenDensityDpi;
    }

    /**
     * 更新屏幕参数信息
     */
    private synchronized static void updateDisplayMetrics() {
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensity = metrics.density; // 屏幕密度
        screenDensityDpi = metrics.densityDpi; // 屏幕像素密度。图标密度。用来适配高分辨率画面时使用
    }

    /**
     * 设备型号
     */
    public static String getModel() {
        // TextUtils.isEmpty treats null and empty alike, so callers get "UNKNOWN" instead of
        // either; the next two methods do the same.
        return TextUtils.isEmpty(Build.MODEL) ? "UNKNOWN" : Build.MODEL;
    }

    /**
     * 设备厂商
     */
    public static String getManufacturer() {
        return TextUtils.isEmpty(Build.MANUFACTURER) ? "UNKNOWN" : Build.MANUFACTURER;
    }

    /**
     * 手机的Android版本
     */
    public static String getReleaseVersion() {
        return TextUtils.isEmpty(Build.VERSION.RELEASE) ? "UNKNOWN" : Build.VERSION.RELEASE;
    }

    /**
     * 手机的Android的SDK版本
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}

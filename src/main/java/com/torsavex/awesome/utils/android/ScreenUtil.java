package com.torsavex.awesome.utils.android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torsavex.awesome.utils.UtilsConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;

public final class ScreenUtil {

    /**
     * Application context, so its resources follow the application configuration.
     */
    private static final Context mContext;

    static {
        mContext = UtilsConfiguration.getInstance().getApplicationContext();
    }

    private ScreenUtil() {
        // not instantiable
        throw new AssertionError();
    }

    /**
     * Check if the SCREEN is rotated vertically.
     *
     * @return true if the SCREEN is rotated vertically, false if rotated horizontally.
     */
    public static boolean isPortrait() {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * pixel to scaled pixel
     * Converting pixels into SP refers to converting pixels according to the resolution of the font, i.e.: SP = PX / font resolution
     *
     * @param pxValue Pixel values
     * @return scaled pixel
     */
    public static int px2sp(float pxValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds positive values to nearest; e.g. 47px at
        // scaledDensity 3.0 gives 15.67 + 0.5, which is 16. Negative inputs truncate toward zero
        // instead.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * scaled pixel to pixel
     * Converting SP to pixels refers to converting SP to pixels based on the resolution of a font, i.e.: pixels = SP * font resolution
     *
     * @param spValue scaled pixel
     * @return pixel
     */
    public static int sp2px(final float spValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * dp Convert to pixels
     */
    public static int dp2px(float dpVal) {
        Resources r = mContext.getApplicationContext().getResources();
        float density = r.getDisplayMetrics().density;
        // E.g. 10dp at density 2.75 gives 27.5 + 0.5, which is 28px.
        return (int) (dpVal * density + 0.5f);
    }

    /**
     * pixel to dp
     * pixel conversion into dp refers to converting pixel according to the screen resolution, i.e.: dp = pixel screen resolution
     */
    public static int px2dp(float pxValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Gets the screen width
     *
     * @return Returns the screen width
     */
    public static int getScreenWidth() {
        WindowManager manager = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics reports the app display area, which can be smaller than the physical panel;
        // getScreenInch uses the real size.
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Gets the height of the screen
     *
     * @return Return height
     */
    public static int getScreenHeight() {
        WindowManager manager = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Gets the density of a screen
     *
     * @return Return density
     */
    public static float getScreenDensity() {
        WindowManager manager = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.density;
    }

    /**
     * Gets the DPI of the screen
     *
     * @return Return DPI
     */
    public static int getScreenDensityDpi() {
        WindowManager manager = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        return metrics.densityDpi;
    }

    /**
     * Calculates the screen diagonal in inches from the real pixel size and the dpi.
     * Returns 0 if the size cannot be read.
     */
    public static double getScreenInch(Activity activity) {
        try {
            Display display = activity.getWindowManager().getDefaultDisplay();
            // display screen size method 1
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            // SDK version 17 onwards, you can get the real solution
            int widthPixels = dm.widthPixels;
            int heightPixels = dm.heightPixels;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point size = new Point();
                display.getRealSize(size);
                widthPixels = size.x;
                heightPixels = size.y;
            } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
                // Versions 14 to 16 expose the raw size only through reflection
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                widthPixels = (Integer) mGetRawW.invoke(display);
                heightPixels = (Integer) mGetRawH.invoke(display);
            } else {
                // The screen can only be discounted
                widthPixels = dm.widthPixels;
                heightPixels = dm.heightPixels;
            }
            // The diagonal comes from inches per axis; e.g. 1080x2340 at 400 dpi gives sqrt(2.7² +
            // 5.85²) ≈ 6.44, rounded to 6.4.
            double width = (widthPixels / dm.xdpi) * (widthPixels / dm.xdpi);
            double height = (heightPixels / dm.ydpi) * (heightPixels / dm.ydpi);
            double screenInches = Math.sqrt(width + height);
            return formatDouble(screenInches, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 0 is returned when reading the display or the reflection throws.
        return 0;
    }

    /**
     * Decimal point reserved.
     *
     * @param d
     * @param len Digit after the decimal point
     * @return
     */
    private static double formatDouble(double d, int len) {
        // new BigDecimal(double) uses the exact binary value, so a value like 0.15, stored
        // slightly below, rounds to 0.1.
        BigDecimal bd = new BigDecimal(d);
        return bd.setScale(len, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Let the screen not sleep, a long time is bright
     *
     * @param status
     */
    public static void keepScreenLongLight(Activity activity, boolean status) {
        if (activity == null) return;
        Window window = activity.getWindow();
        if (status) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * True only on MIUI with force_fsg_nav_bar set to non-zero. Always false below API 17.
     */
    public static boolean isMIUIFullScreen(Activity activity) {
        if (activity == null) return false;
        boolean isMIUIFullScreen = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ContentResolver cResolver = activity.getContentResolver();
            int status = Settings.Global.getInt(cResolver, "force_fsg_nav_bar", 0);
            isMIUIFullScreen = (status != 0);
            if ((!NotchScreenUtil.isMiui()) || (!isMIUIFullScreen)) isMIUIFullScreen = false;
        }
        return isMIUIFullScreen;
    }

    public static void handleSystemBarState(Activity activity) {
        if (isMIUIFullScreen(activity)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public static void hideNavBar(Window window) {
        if (window == null) return;
        int status = 0;
        if (NotchScreenUtil.isMiui()) {
            if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)) {
                // Raw flag value used on API 12–18, the range strictly between HONEYCOMB and
                // KITKAT.
                status |= 0x00000008;
                window.getDecorView().setSystemUiVisibility(status);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // With the sticky immersive flag, a swipe shows the bars only temporarily. On
                // non-MIUI ROMs this method does nothing.
                status |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                window.getDecorView().setSystemUiVisibility(status);
            }
        }
    }
}

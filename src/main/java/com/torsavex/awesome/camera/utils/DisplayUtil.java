/*
 * Converts dp to pixels and caches screen size and status bar height in static fields, so each is
 * looked up once per process when the lookup succeeds.
 */
package com.torsavex.awesome.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {
    private static int STATUS_BAR_HEIGHT = -1;//状态栏的高度
    private static final Point SCREEN_SIZE = new Point();//屏幕大小
    private static final float SCALE_VALUE = 0.5f;//缩放值，

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, 10dp at density 2.0
     * gives 20.5, which truncates to 20.
     */
    public static int dip2px(Context context, float dipValue) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        float scale = metrics.density;
        return (int) (dipValue * scale + SCALE_VALUE);
    }


    private static DisplayMetrics getDisplayMetrics(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        return resources.getDisplayMetrics();
    }

    /**
     * Returns the shared cached Point itself, so a caller that changes it changes the cache. The
     * cache is filled only from a positive width and height, and only when a side grows.
     */
    public static Point getScreenSize(Activity activity) {
        if (SCREEN_SIZE.x != 0 && SCREEN_SIZE.y != 0) {
            return SCREEN_SIZE;
        }
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (null != wm) {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            if (null != display) {
                display.getMetrics(dm);
                int realW = dm.widthPixels;
                int realH = dm.heightPixels;
                if (realW * realH > 0) {
                    if (realW > SCREEN_SIZE.x || realH > SCREEN_SIZE.y) {
                        SCREEN_SIZE.set(realW, realH);
                    }
                }
            }
        }
        return SCREEN_SIZE;
    }

    /**
     * If the system dimension is not found, the value stays -1 and the lookup is retried on the
     * next call.
     */
    public static int getStatusBarHeight(Context context) {
        if (STATUS_BAR_HEIGHT == -1) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                STATUS_BAR_HEIGHT = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return STATUS_BAR_HEIGHT;
    }
}

/*
 * Converts dp to pixels and reads the screen size and status-bar height. The last two are cached
 * in static fields shared by every caller in the process.
 */
package tech.cylavik.com.aqvideo2record.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil {
    private static final Point SCREEN_SIZE = new Point();
    private static int STATUS_BAR_HEIGHT;

    private static final float SCALE_VALUE = 0.5F;

    public static int dip2px(Context context, float dpValue) {
        float scale = getDisplayMetrics(context).density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5F);
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics();
    }


    public static Point getScreenSize(Context context) {
        // Once both dimensions are known the cache is returned without querying the display again.
        // The same static Point is returned each time, so a caller that changes it changes what
        // later callers see.
        if (SCREEN_SIZE.x != 0 && SCREEN_SIZE.y != 0) {
            return SCREEN_SIZE;
        } else {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            if (windowManager != null) {
                DisplayMetrics dm = new DisplayMetrics();
                Display display = windowManager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(dm);
                    int width = dm.widthPixels;
                    int height = dm.heightPixels;
                    // Values are stored only when their product is positive and one exceeds the
                    // cached value; otherwise the empty or older Point is returned.
                    if (width * height > 0 && (width > SCREEN_SIZE.x || height > SCREEN_SIZE.y)) {
                        SCREEN_SIZE.set(width, height);
                    }
                }
            }

            return SCREEN_SIZE;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // 尚未取到时从系统资源读取并缓存
        if (STATUS_BAR_HEIGHT <= 0) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // If the resource is missing, the cache stays zero and the lookup is retried on the
            // next call.
            if (resourceId > 0) {
                STATUS_BAR_HEIGHT = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        return STATUS_BAR_HEIGHT;
    }
}

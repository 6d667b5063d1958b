package com.cylavik.im.image.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Window helpers of the image screens.
 */
public class AppUtils {

    /** Dark status bar icons (for a light bar) when dark is true, light ones otherwise. */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}

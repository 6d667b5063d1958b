package com.cylavik.newcar.utils;

import android.content.Context;

/**
 * The older shell's size helpers: dp to pixels with the context's display density, and the
 * screen's width.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

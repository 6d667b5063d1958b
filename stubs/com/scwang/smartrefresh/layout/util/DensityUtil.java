/*
 * Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
 * dp to pixel conversion with the system display density.
 */
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The shrunk build's name of dp2px. */
    public static int a(float dp) {
        return dp2px(dp);
    }

    public int dip2px(float dp) {
        return dp2px(dp);
    }

    /** The shrunk build's name of dip2px. */
    public int b(float dp) {
        return dp2px(dp);
    }
}

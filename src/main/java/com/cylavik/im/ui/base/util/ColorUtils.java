/*
 * Estimates a color's brightness from its RGB channels and classifies anything below the midpoint
 * as dark.
 */
package com.cylavik.im.ui.base.util;

import android.graphics.Color;

/**
 * Description:
 * color utils,
 **/

public class ColorUtils {
    public static int cachedLuminance = 0;

    public static int luminance(int color) {
        int b = Color.blue(color);
        int g = Color.green(color);
        int r = Color.red(color);
        // The weights sum to 128, so white gives 255.
        return (r * 38 + g * 75 + b * 15) >> 7;
    }

    public static boolean isDark(int color) {
        return luminance(color) < 127;
    }


}

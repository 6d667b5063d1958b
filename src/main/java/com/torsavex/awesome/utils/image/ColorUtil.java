package com.torsavex.awesome.utils.image;

import android.graphics.Color;

public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * True when the color is light enough to need dark text or icons on it.
     */
    public static boolean colorIsLight(int color) {
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance >= 0.5;
    }
}

package com.cylavik.nc.core.util;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.TypedValue;

/**
 * Unit conversions on the system's display metrics, and the width of a text in a paint.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int sp2px(int sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dp2px(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static float textWidth(Paint paint, String text) {
        return text == null ? 0 : paint.measureText(text);
    }
}

package com.cylavik.im.image.util;

import android.content.Context;

/**
 * Size conversions of the image screens.
 */
public class PhotoUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

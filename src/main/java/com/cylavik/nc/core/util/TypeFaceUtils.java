/*
 * Loads a typeface from the app's assets by path, returning null when the context is missing or
 * the path is empty.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * 字体
 */

public final class TypeFaceUtils {
    public static Typeface loadTypeface(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        return Typeface.createFromAsset(context.getAssets(), path);
    }
}

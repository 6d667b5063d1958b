/*
 * Static helpers that resolve resource IDs through the app-wide context from Common. They return
 * colors, strings, dimensions, drawables and two kinds of URI.
 */
package com.cylavik.nc.core.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import common.core.base.Common;

/**
 * 资源的工具类
 */

public class ResourceUtil {

    public static int getColor(int resId) {
        // Uses the theme-less Resources.getColor, so theme attributes are not resolved.
        return Common.getInstance().getContext().getResources().getColor(resId);
    }

    public static String getResourceUri(int resId) {
        return "android.resource://" +
                Common.getInstance().getContext().getResources().getResourcePackageName(resId) +
                "/" +
                Common.getInstance().getContext().getResources().getResourceTypeName(resId) +
                "/" +
                Common.getInstance().getContext().getResources().getResourceEntryName(resId);
    }

    public static String getString(int res) {
        return Common.getInstance().getContext().getResources().getString(res);
    }

    public static String getPackageUri(int resId) {
        // Embeds the numeric ID and the context's own package name, not the resource's package or
        // entry name.
        return "res://" + Common.getInstance().getContext().getPackageName() + "/" + resId;
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Common.getInstance().getContext(), resId);
    }

    public static float getDimension(int resId) {
        // Returns the dimension converted to pixels for the current display metrics, as an
        // unrounded float.
        return Common.getInstance().getContext().getResources().getDimension(resId);
    }

    /** getColor, getString and getDimension under the names that other callers use. */
    public static int getColor3(int resId) {
        return getColor(resId);
    }

    public static String getString2(int res) {
        return getString(res);
    }

    public static float getDimension2(int resId) {
        return getDimension(resId);
    }
}

/*
 * Resolves colours, strings, dimensions, drawables and resource URIs through the application
 * context held by AppManager, and converts dp to pixels.
 */
package com.cylavik.nc.core.util;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import common.core.base.AppManager;

public class ResourceUtils {
    public static int getColor2(int id) {
        return AppManager.getInstance().getAppContext().getResources().getColor(id);
    }

    public static String getString2(int id) {
        return AppManager.getInstance().getAppContext().getResources().getString(id);
    }

    public static float getDimension2(int id) {
        return AppManager.getInstance().getAppContext().getResources().getDimension(id);
    }

    public static String getPackageUri(int resId) {
        // The path carries the numeric resource id, whereas getResourceUri spells out the package,
        // type and entry names.
        return "res://" + AppManager.getInstance().getAppContext().getPackageName() + "/" + resId;
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(
                AppManager.getInstance().getAppContext(),
                id);
    }

    public static String getResourceUri(int id) {
        Resources res = AppManager.getInstance().getAppContext().getResources();
        String uri = "android.resource://" + res.getResourcePackageName(id)
                + '/' + res.getResourceTypeName(id)
                + '/' + res.getResourceEntryName(id);
        return uri;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * AppManager.getInstance().getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

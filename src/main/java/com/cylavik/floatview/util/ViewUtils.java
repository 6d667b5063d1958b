/*
 * Inflates layouts without a parent and reports screen width and height from one shared, cached
 * display size.
 */
package com.cylavik.floatview.util;

import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class ViewUtils {

    /**
     * Filled from the default display on the first call to either getter and returned unchanged by
     * every later call.
     */
    private static Point cachedSize;

    public static View inflate(Context context, int layoutId) {
        // With a null parent, the root LayoutParams declared in the layout XML are not applied.
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
    }

    public static int getScreenWidth(Context context) {
        if (cachedSize == null) {
            cachedSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(cachedSize);
        }
        return cachedSize.x;
    }

    public static int getScreenHeight(Context context) {
        if (cachedSize == null) {
            cachedSize = new Point();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(cachedSize);
        }
        return cachedSize.y;
    }

}

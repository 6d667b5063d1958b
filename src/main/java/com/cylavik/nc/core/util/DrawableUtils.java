/*
 * Builds solid-colour rectangle drawables with rounded corners, using either one radius for every
 * corner or per-corner radii plus an outline stroke.
 */
package com.cylavik.nc.core.util;

import android.graphics.drawable.GradientDrawable;

/**
 * @describe 创建带圆角的图片
 */
public class DrawableUtils {

    //圆角矩形
    public static GradientDrawable createRoundRect(int background, float round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(background);
        drawable.setCornerRadius(round);
        return drawable;
    }

    //圆角矩形边框有描边
    public static GradientDrawable createStrokedRoundRect(int background,
                                                          int strokeWidth,
                                                          int strokeColor,
                                                          float[] corners
    ) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(background);
        drawable.setStroke(strokeWidth, strokeColor);
        // Corner radii are applied only when exactly eight values are given, one x/y pair per
        // corner; any other length leaves the corners square.
        if (corners.length == 8) {
            drawable.setCornerRadii(corners);
        }
        drawable.setFilterBitmap(true);

        return drawable;
    }
}

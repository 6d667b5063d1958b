/*
 * Builds GradientDrawable backgrounds in code. One method gives a filled shape with one corner
 * radius; the other gives a filled, stroked shape with per-corner radii.
 */
package com.cylavik.nc.core.util;

import android.graphics.drawable.GradientDrawable;

/**
 * Shape 绘制工具类
 */

public class ShapeUtil {
    /**
     * 初始化带有圆角背景的shape
     */
    public static GradientDrawable createSolidShape(int backgroundColor, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        // One radius, in pixels, is applied to all four corners.
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundedShape(int backgroundColor, int strokeWidth, int strokeColor, float[] argsCornerRadii) {
        // Fixes the shape to RECTANGLE; the other arguments pass through unchanged.
        return createShape(
                GradientDrawable.RECTANGLE, backgroundColor, strokeWidth, strokeColor, argsCornerRadii);
    }


    /**
     * xml中shape通常都对渐变和矩形状进行设置，该方法之对纯色进行设置。
     *
     * @param shape            形状，GradientDrawable.RECTANGLE为矩形，其它为其它形状。
     * @param backgroundColor  设置的具体颜色值。
     * @param strokeWidth      边框宽度
     * @param strokeColor      边框颜色
     * @param argsCornerRadii  圆角大小
     */
    public static GradientDrawable createShape(int shape, int backgroundColor, int strokeWidth, int strokeColor,
                                               float[] argsCornerRadii) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setStroke(strokeWidth, strokeColor);

        // setCornerRadii takes an x and y radius for each corner: top-left, top-right,
        // bottom-right, bottom-left. {8,8,8,8,0,0,0,0} rounds only the top corners. Any length
        // other than 8 leaves the corners square.
        if (argsCornerRadii.length == 8)
            gradientDrawable.setCornerRadii(argsCornerRadii);
        gradientDrawable.setFilterBitmap(true);
        return gradientDrawable;
    }
}

/*
 * Builds rounded-rectangle GradientDrawable backgrounds for views. Radii are given in dp and
 * converted to pixels using the display density of the application context captured at class load.
 * A border type chooses which corners are rounded. Hex color strings are parsed with
 * Color.parseColor, and any failure leaves the view with a plain white background instead.
 */
package common.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import common.core.base.Common;

import tech.cylavik.component.log.GLog;

public class UiUtils {
    private static final Context appContext = Common.getInstance().getContext();

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.75, 4 dp gives
     * 11.5, truncated to 11, and 3 dp gives 8.75, truncated to 8.
     */
    public static int dpToPx(float dp) {
        float scale = appContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void setCornerBackground(View view, String color, int radius) {
        // The int radius is converted once and used for all eight values, so every corner is
        // rounded alike.
        float adjustedRadius = dpToPx(radius);
        applyRoundedDrawableHex(view, color, new float[]{
                adjustedRadius, adjustedRadius,
                adjustedRadius, adjustedRadius,
                adjustedRadius, adjustedRadius,
                adjustedRadius, adjustedRadius
        });
    }

    public static void setCornerBackgroundStyle(View view, String color, int radius, int borderType) {
        applyRoundedDrawableHex(view, color, getCornerRadii(radius, borderType));
    }

    public static void setCornerBackgroundColor(View view, int color, int radius, int borderType) {
        applyRoundedDrawable(view, color, getCornerRadii(radius, borderType));
    }

    /**
     * Returns eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left as GradientDrawable expects. Type 1 rounds the left corners, 2 the
     * right, 3 the top and 4 the bottom; 0 or any other value rounds all four.
     */
    private static float[] getCornerRadii(float radius, int borderType) {
        float adjustedRadius = dpToPx(radius);

        // topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
        // bottomLeftRadius, bottomLeftRadius
        float[] cons;
        switch (borderType) {
            case 0:
            default:
                cons = new float[]{
                        adjustedRadius, adjustedRadius,
                        adjustedRadius, adjustedRadius,
                        adjustedRadius, adjustedRadius,
                        adjustedRadius, adjustedRadius
                };
                break;
            case 4:
                cons = new float[]{
                        0, 0,
                        0, 0,
                        adjustedRadius, adjustedRadius,
                        adjustedRadius, adjustedRadius
                };
                break;
            case 3:
                cons = new float[]{
                        adjustedRadius, adjustedRadius,
                        adjustedRadius, adjustedRadius,
                        0, 0,
                        0, 0
                };
                break;
            case 2:
                cons = new float[]{
                        0, 0,
                        adjustedRadius, adjustedRadius,
                        adjustedRadius, adjustedRadius,
                        0, 0
                };
                break;
            case 1:
                cons = new float[]{
                        adjustedRadius, adjustedRadius,
                        0, 0,
                        0, 0,
                        adjustedRadius, adjustedRadius
                };
                break;
        }
        return cons;
    }

    public static void applyRoundedDrawable(View view, int color, float[] radiusArray) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(radiusArray);
        view.setBackground(drawable);

    }

    /**
     * Any exception from parsing or applying, such as a malformed color string, is logged and
     * replaced by a white background.
     */
    private static void applyRoundedDrawableHex(View view, String color, float[] radiusArray) {
        try {
            applyRoundedDrawable(view, Color.parseColor(color), radiusArray);
        } catch (Exception ex) {
            GLog.v("UiUtils", ex.getMessage());
            ex.printStackTrace();
            view.setBackgroundColor(Color.WHITE);
        }
    }
}

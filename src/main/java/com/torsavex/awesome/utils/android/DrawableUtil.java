/*
 * Builds rounded solid-color backgrounds and pressed/normal selector drawables for views. The
 * color overload creates two GradientDrawables with the same radius and passes them to the
 * Drawable overload.
 */
package com.torsavex.awesome.utils.android;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/*
 ***********************************************************************
 * Description: 背景工具类
 ***********************************************************************
 */
@SuppressWarnings("ALL")
public class DrawableUtil {
    /**
     * 获取GradientDrawable 背景
     *
     * @param color  颜色
     * @param radius 半径
     * @return
     */
    public static GradientDrawable getGradientDrawable(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setCornerRadius(radius);
        // setColor gives one solid fill, so the linear type set above draws no gradient; the
        // radius is in pixels.
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    /**
     * 获取 StateListDraw 背景
     *
     * @param drawablePressed 点击
     * @param drawableNormal  非点击
     * @return
     */
    public static StateListDrawable getDrawableSelector(Drawable drawablePressed, Drawable drawableNormal) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first matching state set, and the empty set matches every
        // state. It must be added after the pressed entry, or the pressed drawable would never
        // show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
        stateListDrawable.addState(new int[]{}, drawableNormal);
        return stateListDrawable;
    }

    /**
     * 获取 StateListDraw 背景
     *
     * @param normalColor  非点击
     * @param pressedColor 点击
     * @param radius       圆角大小
     * @return
     */
    public static StateListDrawable getDrawableSelector(int normalColor, int pressedColor, float radius) {
        // Each call creates two new drawables, so separate views never share one drawable's state.
        Drawable normalColorDraw = getGradientDrawable(normalColor, radius);
        Drawable pressedColorDraw = getGradientDrawable(pressedColor, radius);
        return getDrawableSelector(pressedColorDraw, normalColorDraw);
    }
}

/*
 * Static helpers for resources, for converting between dp, sp and pixels, for screen size and for
 * text width. When no Context is passed, they use the application context held by AppManager.
 * Conversions read DisplayMetrics through getDisplayMetrics2 and round to the nearest integer by
 * adding 0.5 before truncating. Screen width and height are cached in public static fields after
 * the first lookup.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import common.core.base.AppManager;

import java.lang.reflect.Method;

@SuppressWarnings("unused")
public class DisplayUtil2 {

    public static Drawable getDrawableById(int resId) {
        return AppManager.getInstance().getAppContext().getResources().getDrawable(resId);
    }

    public static int getColorById(int resId) {
        return AppManager.getInstance().getAppContext().getResources().getColor(resId);
    }

    @SuppressWarnings("deprecation")
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        if (context != null) {
            // Even when an Activity is passed, the metrics come from its application context; a
            // null context falls back to AppManager's application.
            return context.getApplicationContext().getResources().getDisplayMetrics();
        }
        return AppManager.getInstance().getApplication().getResources().getDisplayMetrics();
    }

    /***
     * 像素转为dp
     */
    public static int pxToDip(Context context, float dpValue) {
        final DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        // Treats the argument as pixels and divides by density. For example, 30 at density 2.0
        // gives (int)(15 + 0.5) = 15.
        return (int) (dpValue / displayMetrics.density + 0.5f);
    }

    /***
     * dp转为像素
     */
    public static int dipToPx(Context context, float dpValue) {
        final DisplayMetrics displayMetrics = getDisplayMetrics2(context);
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28 px.
        return (int) (dpValue * displayMetrics.density + 0.5f);
    }

    public static int dipToPxDefault( float dpValue) {
        final DisplayMetrics displayMetrics = getDisplayMetrics2(AppManager.getInstance().getAppContext());
        return (int) (dpValue * displayMetrics.density + 0.5f);
    }

    /**
     * sp转换为px ，主要是显示大小可以通过系统设置进行修改
     */
    public static int spToPx(Context context, float sp) {
        DisplayMetrics metrics = getDisplayMetrics2(context);
        // scaledDensity includes the user's font scale. For example, 14 sp at scaledDensity 3.0
        // gives 42.5, truncated to 42 px.
        return (int) (sp * metrics.scaledDensity + 0.5f);
    }

    public static int spToPxDefault( float sp) {
        DisplayMetrics metrics = getDisplayMetrics2(AppManager.getInstance().getAppContext());
        return (int) (sp * metrics.scaledDensity + 0.5f);
    }

    /**
     * 根据ID - 获取有单位尺寸值
     *
     * @param id R.dimen.xxx
     */
    public static int getDimensionPixelById(int id) {
        return AppManager.getInstance().getAppContext().getResources().getDimensionPixelSize(id);
    }


    /***
     * 手机的屏幕高度
     */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static int getDisplayHeight(Context activity) {
        return ((WindowManager) activity.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }

    /** 缓存的屏幕高度 */
    public static int screenHeight = 0;

    public static int getScreenHeight() {
        // 0 means the height has not been read yet. Once set, the value stays until something
        // resets the public field.
        if (screenHeight == 0) {
            screenHeight = ((WindowManager) AppManager.getInstance().getApplication().getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }


    /***
     * 获取屏幕宽度
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    public static int getDisplayWidth(Context context) {
        return ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }


    /**
     * Cached width, with 0 meaning not yet read; getScreenWidth fills it on first use.
     */
    public static int screenWidth = 0;

    public static int getScreenWidth() {
        if (screenWidth == 0) {
            screenWidth = ((WindowManager) AppManager.getInstance().getApplication().getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }

    @SuppressWarnings("deprecation")
    public static int measureTextWidth(Paint paint, String text) {
        int tw = 0;
        if (text == null || text.length() <= 0) {
            return tw;
        } else {
            // Rounds up each character's width before adding, so the total can be above the exact
            // width. For example, widths 3.2 and 4.1 give 4 + 5 = 9.
            int S = text.length();
            float[] charWidths = new float[S];
            paint.getTextWidths(text, charWidths);
            for (int i = 0; i < S; i++) {
                double d = (double) (charWidths[i]);
                tw += (int) Math.ceil(d);
            }
            return tw;
        }
    }

    /***
     * 获取navigation bar 高度
     */
    public static int getNavigationBarHeight() {
        WindowManager mWindowManager = (WindowManager) AppManager.getInstance().getApplication().getSystemService(
                Context.WINDOW_SERVICE);
        Display display = mWindowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class displayClass = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = displayClass.getMethod("getRealMetrics", new Class[]{DisplayMetrics.class});
            method.invoke(display, realDisplayMetrics);

            int realHeight = realDisplayMetrics.heightPixels;
            @SuppressWarnings("deprecation")
            int displayHeight = mWindowManager.getDefaultDisplay().getHeight();
            return (realHeight - displayHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}

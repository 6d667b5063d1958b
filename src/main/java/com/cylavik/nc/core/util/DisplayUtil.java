/*
 * Static display helpers. They cover resource lookups through Common's context, conversions
 * between px, dp and sp, cached screen size, text width, navigation bar height, sized compound
 * drawables and an on-screen check. The conversions all go through getDisplayMetrics3, which falls
 * back to Common's application context when given null.
 */
package com.cylavik.nc.core.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Method;

import common.core.base.Common;

/**
 * 显示工具类
 */

public class DisplayUtil {
    public static Drawable getDrawable2(int drawableId){
        return Common.getInstance().getContext().getResources().getDrawable(drawableId);
    }
    public static int getColor2(int colorId){
        return Common.getInstance().getContext().getResources().getColor(colorId);
    }

    public static DisplayMetrics getDisplayMetrics3(Context context) {
        DisplayMetrics displayMetrics;
        if (context != null) {
            displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        } else {
            displayMetrics = Common.getInstance().getApplicationContext().getResources().getDisplayMetrics();
        }
        return displayMetrics;
    }
    /**
     * px to dp
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = getDisplayMetrics3(context).density;
        // Adds 0.5 then truncates, which rounds to nearest for non-negative values and toward zero
        // for negative ones. Example: density 3.0 and 101 px give 33.67 + 0.5 = 34.17, so 34 dp.
        return (int) (pxValue / scale + 0.5f);
    }
    public static int pxToDp(float pxValue) {
        final float scale = getDisplayMetrics3(Common.getInstance().getContext()).density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp to px
     */
    public static int dpToPx(Context context, float dipValue) {
        final float scale = getDisplayMetrics3(context).density;
        return (int) (dipValue * scale + 0.5f);
    }
    /**
     * spToPx
     *
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font scale, so sp results grow with the system font
        // size setting while dp results do not.
        final float scaledDensity = getDisplayMetrics3(context).scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int dpToPx(float dipValue) {
        final float scale = getDisplayMetrics3(Common.getInstance().getContext()).density;
        return (int) (dipValue * scale + 0.5f);
    }
    /**
     * spToPx
     *
     */
    public static int spToPx(float spValue) {
        final float scaledDensity = getDisplayMetrics3(Common.getInstance().getContext()).scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }
    public static int getDimensionPixelSize2(int dimenId){
        return Common.getInstance().getContext().getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * 获取屏幕高度
     */
    @Deprecated
    public static int getScreenHeight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }
    public static int getScreenHeight() {
        // The first nonzero height is stored in screenHeight and returned on later calls without
        // re-reading the display.
        if(screenHeight == 0){
            screenHeight = ((WindowManager) Common.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }
        return screenHeight;
    }
    /**
     * 获取屏幕宽度
     */
    @Deprecated
    public static int getScreenWidth(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }
    public static int getScreenWidth() {
        if(screenWidth == 0){
            screenWidth = ((WindowManager) Common.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
        return screenWidth;
    }

    /**
     * Zero means not yet read; setting a field back to 0 makes the next getter call read the
     * display again.
     */
    public static int screenWidth = 0;
    public static int screenHeight = 0;

    /**
     * 测量字符串的像素宽度
     *
     * @param paint 画笔
     * @param str   字符串
     * @return 宽度大小。单位 像素
     */
    public static int measureTextWidth(Paint paint, String str) {
        // Each character's width is rounded up before summing. Example: widths 3.2 and 4.1 give 4
        // + 5 = 9. A null or empty string returns 0.
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * 获取虚拟按键高度
     */
    public static int getNavigationBarHeight() {
        WindowManager windowManager = (WindowManager) Common.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // getRealMetrics is called by reflection. The result is the full physical height minus the
        // app-usable display height, or 0 on failure. Example: 2340 real and 2208 usable give 132.
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            Class c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            int displayHeight = windowManager.getDefaultDisplay().getHeight();
            return realHeight - displayHeight;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void setCompoundDrawableWithSize(TextView textView, int resId, int width, int height) {
        // A null view or a zero size does nothing. Width and height are in dp and converted with
        // dpToPx. The drawable goes on the left and clears the other three compound drawables.
        if(textView == null || width == 0 || height == 0) {
            return;
        }
        try {
            Drawable drawable = ResourceUtil.getDrawable(resId);
            if(drawable != null) {
                // 必须设置图片大小，否则不显示
                drawable.setBounds(0, 0, dpToPx(width), dpToPx(height));
                textView.setCompoundDrawables(drawable, null, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left, top, right and bottom are offsets within the parent, not screen coordinates. They are
     * compared against a rect at the origin sized to the cached screen. The result is true only
     * when the view is fully contained.
     */
    public static boolean isViewInScreen(View view) {
        if(view == null) {
            return false;
        }

        int width = getScreenWidth();
        int height = getScreenHeight();

        Rect screenRect = new Rect(0, 0, width, height);
        Rect viewRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        return screenRect.contains(viewRect);
    }

}

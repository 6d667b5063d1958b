/*
 * Computes dialog size and margins from the screen size. The width is 51% of the screen height and
 * the height is 77% of the screen width. The two margins take 20% and 26% of that 51% height and
 * then pass through pxToDp.
 */
package com.cylavik.nc.arouter.util.ib.util;

import com.cylavik.nc.core.util.DisplayUtil;

public class IBDisplayUtils {
    /**
     * 获取对话框宽度
     */
    public static int getDialogWidth(){
        return (int)(DisplayUtil.getScreenHeight() * 0.51);
    }

    /**
     * 获取对话框高度
     */
    public static int getDialogHeight(){
        return (int)(DisplayUtil.getScreenWidth() * 0.77);
    }

    /**
     * 获取 TopMarginPx
     */
    public static int getTopMarginPx() {
        // For example, a screen height of 2000 gives (int)(2000 × 0.51 × 0.2) = 204, which is then
        // passed to pxToDp.
        return DisplayUtil.pxToDp((float) (int) (DisplayUtil.getScreenHeight() * 0.51 * 0.2));
    }

    /**
     * 获取 BottomMarginPx
     */
    public static int getBottomMarginPx() {
        return DisplayUtil.pxToDp((float) (int) (DisplayUtil.getScreenHeight() * 0.51 * 0.26));
    }
}

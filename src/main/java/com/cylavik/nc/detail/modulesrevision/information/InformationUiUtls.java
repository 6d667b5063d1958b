/*
 * Works out pixel sizes for the information section from the screen width, keeping images at a
 * 1.78 width-to-height ratio.
 */
package com.cylavik.nc.detail.modulesrevision.information;

import com.cylavik.nc.core.util.DisplayUtil;

public class InformationUiUtls {

    /**
     * 小图item的size，左右两边均分
     */
    public static int getItemWidth() {
        // On a 1080px-wide screen where 20dp is 60px, this gives 540 - 60 = 480.
        return DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(20.0F);
    }

    /**
     * 小图item的size，高度通过宽度计算得出
     */
    public static int getItemHeight() {
        // Continuing that example, 480 / 1.78 = 269.66, which the cast truncates to 269.
        return (int) (getItemWidth() / 1.78);
    }

    /**
     * 全屏车型图的高度，通过宽度计算得出
     */
    public static int getFullCoverHeight() {
        return (int) (DisplayUtil.getScreenWidth() / 1.78);
    }
}

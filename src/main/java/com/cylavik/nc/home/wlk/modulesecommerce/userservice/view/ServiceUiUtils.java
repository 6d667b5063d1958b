/*
 * Returns pixel widths derived from the screen width using integer division; on a 1080 px screen,
 * a third is 360 and a quarter is 270.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userservice.view;

import com.cylavik.nc.core.util.DisplayUtil;

public class ServiceUiUtils {

    public static int getOneThirdWidth() {
        return DisplayUtil.getScreenWidth() / 3;
    }

    /**
     * Returns half the screen less 16 dp, for example 540 - 48 = 492 px at 3 px per dp.
     */
    public static int getHalfWidthWithPadding() {
        int padding = 16;
        return DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx((float) padding);
    }

    public static int getQuarterWidth() {
        return DisplayUtil.getScreenWidth() / 4;
    }
}

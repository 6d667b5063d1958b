/*
 * Returns half a column's width: a 1080-pixel screen with 3 columns gives 180.
 */
package com.cylavik.nc.detail.modules.headerall.util;

import com.cylavik.nc.core.util.DisplayUtil;

public class HeaderComputeUtil {

    public static int calcColumnWidth(float columnCount) {
        int screenWidth = DisplayUtil.getScreenWidth();
        return (int)((float)screenWidth / columnCount / 2);
    }
}

/*
 * Static sizing helpers for the header: banner height from a ratio, a status bar offset, the width
 * of one brand item, and the full brand grid width.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.homeheader.view;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.SystemBarUtils;

public class HomeHeaderUIUtils {
    private static int itemWidth = 0;
    private static int brandFilterWidth;

    /**
     * 宽高比例改高度
     *
     * @param whProportion 宽高比例
     * @return 高度
     */
    public static int getHeightByRatio(double whProportion) {
        if (whProportion <= 0) {
            // A zero or negative ratio would divide by zero or give a negative height, so a fixed
            // 300 is used instead.
            return 300;
        }
        // Example: screen width 1080 with ratio 2.0 gives a height of 540.
        return (int) (DisplayUtil.getScreenWidth() / whProportion);
    }

    /**
     * 获取状态栏高度偏移值
     *
     * @return 状态栏高度偏移值
     */
    public static int getStatusBarOffset() {
        return DisplayUtil.pxToDp(SystemBarUtils.getStatusBarHeight(BaseActivity.getMainActivity())) + 10;
    }

    /**
     * 获取单个选项的宽度
     */
    public static int getItemWidth() {
        // Computed once and cached in a static field, so later changes to the screen width are not
        // picked up.
        if (itemWidth > 0) {
            return itemWidth;
        }

        itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(56)) / 4;
        return itemWidth;
    }

    public static int getBrandFilterWidth(HomeHeaderModel headerModel) {
        if (headerModel == null || Utils.isListEmpty(headerModel.brandFilterList)) {
            return 0;
        }
        int rowSize = headerModel.brandFilterList.size();
        // Item width times the row count, plus an 8dp gap between rows and a trailing 12dp,
        // matching BrandItemSpaceDecoration's spacing. Example: 3 rows give 3 items plus 2 gaps of
        // 8dp plus 12dp.
        brandFilterWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(56)) / 4 * rowSize + DisplayUtil.dpToPx(8) * (rowSize - 1) + DisplayUtil.dpToPx(12);
        return brandFilterWidth;
    }
}

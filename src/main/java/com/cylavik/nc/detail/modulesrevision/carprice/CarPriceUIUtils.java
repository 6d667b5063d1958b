/*
 * Sizes the price module's two images as fixed fractions of the screen width, and tests whether a
 * price model has any price to show.
 */
package com.cylavik.nc.detail.modulesrevision.carprice;

import android.text.TextUtils;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;

/**
 * 车型详情-报价UI布局
 */

public class CarPriceUIUtils {

    /**
     * 左图宽度
     */
    public static int getLeftImageWidth() {
        // Multiplies before dividing to keep integer precision; a 1080-pixel screen gives
        // 1080*225/750 = 324.
        return DisplayUtil.getScreenWidth() * 225 / 750;
    }

    /**
     * 右图宽度
     */
    public static int getRightImageWidth() {
        return DisplayUtil.getScreenWidth() * 130 / 750;
    }


    public static boolean isPriceEmpty(CarPriceModel model) {
        if (model == null) {
            return true;
        }
        // Empty only when all three prices are empty; maodouPrice is not checked, so a model with
        // only that price counts as empty.
        return TextUtils.isEmpty(model.guidePrice)
                && TextUtils.isEmpty(model.professionSpecialPrice)
                && TextUtils.isEmpty(model.maodouSpecialPrice) ? true : false;
    }
}

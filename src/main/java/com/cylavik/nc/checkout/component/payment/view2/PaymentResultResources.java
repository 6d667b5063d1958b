/*
 * Maps a payment result status index from 0 to 3 to the icon, action text, button background and
 * text color for the result screen. The icon and text arrays hold one entry per index. The
 * background and color arrays hold only two entries, and statusIndexes folds the four indexes onto
 * them. Every getter treats an index outside 0..3 as index 2 instead of throwing.
 */
package com.cylavik.nc.checkout.component.payment.view2;

import android.graphics.drawable.Drawable;

import com.cylavik.nc.checkout.CheckoutResources;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.core.util.ScreenshotUtils;

import common.core.utils.StringUtils;

/**
 * 付款结果 各状态相关资源
 */

public class PaymentResultResources {


    //icon资源
    private static final int[] iconResIds = {
            CheckoutResources.CheckoutDrawables.nc_checkout_pay_order_payment_icon_success,
            CheckoutResources.CheckoutDrawables.nc_checkout_pay_order_payment_icon_success,
            CheckoutResources.CheckoutDrawables.nc_checkout_pay_order_payment_icon_exception,
            CheckoutResources.CheckoutDrawables.nc_checkout_pay_order_payment_icon_fail
    };

    //文案资源
    private static final int[] actionResIds = {
            CheckoutResources.CheckoutStrings.nc_checkout_pay_finish_action,
            CheckoutResources.CheckoutStrings.nc_checkout_part_pay_finish_action,
            CheckoutResources.CheckoutStrings.nc_checkout_pay_exception_action,
            CheckoutResources.CheckoutStrings.nc_checkout_pay_fail_action
    };

    //背景资源
    private static final int[] buttonResIds = {
            CheckoutResources.CheckoutDrawables.nc_core_big_corner_button_normal,
            CheckoutResources.CheckoutDrawables.nc_core_big_corner_button_orange
    };

    //状态展示颜色
    private static final int[] colorResIds = {
            CheckoutResources.CheckoutColors.nc_core_color_ff999999,
            CheckoutResources.CheckoutColors.nc_core_color_ffff7414
    };

    /**
     * Folds status indexes onto the two-entry button and color arrays: indexes 0 and 2 pick entry
     * 0, indexes 1 and 3 pick entry 1.
     */
    private static final int[] statusIndexes = {0, 1, 0, 1};

    /**
     * 获取icon图标
     */
    public static Drawable getIconDrawable(int statusIndex) {
        // The default position 2 covers out-of-range input such as -1 or 4, which would otherwise
        // throw ArrayIndexOutOfBoundsException on the array read below.
        int resId = iconResIds[2];
        if ((statusIndex >= 0) && (statusIndex <= 3)) {
            resId = iconResIds[statusIndex];
        }
        return ScreenshotUtils.getDrawableById(resId);
    }

    /**
     * 获取文案资源
     */
    public static String getActionText(int statusIndex) {
        // Same range check as the icon: index 1 yields the second action string, and index 7 falls
        // back to actionResIds[2].
        int strId = actionResIds[2];
        if ((statusIndex >= 0) && (statusIndex <= 3)) {
            strId = actionResIds[statusIndex];
        }
        return StringUtils.getString4(strId);
    }

    /**
     * 获取动作按钮背景
     */
    public static Drawable getButtonBackground(int statusIndex) {
        // The fallback reads statusIndexes[2], which is 0, so an out-of-range index gets the first
        // background. Index 3 maps to 1 and gets the second.
        int index = statusIndexes[2];
        if ((statusIndex >= 0) && (statusIndex <= 3)) {
            index = statusIndexes[statusIndex];
        }
        return ScreenshotUtils.getDrawableById(buttonResIds[index]);
    }

    /**
     * 文案颜色
     */
    public static int getTextColor(int statusIndex) {
        // Folds exactly as getButtonBackground does: index 1 yields colorResIds[1], and index 5
        // falls back to colorResIds[0].
        int index = statusIndexes[2];
        if ((statusIndex >= 0) && (statusIndex <= 3)) {
            index = statusIndexes[statusIndex];
        }
        return ResourceUtils.getColor2(colorResIds[index]);
    }
}

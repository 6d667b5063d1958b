/*
 * Maps a payment status code to its icon, action text, button background and text color. Codes 0
 * to 3 index the tables directly, and any other code falls back to entry 2. Icons and texts have
 * one entry per code. Background and color each have two entries, picked through STATUS_INDEX, so
 * codes 0 and 2 share the first style and 1 and 3 the second.
 */
package com.cylavik.nc.checkout.component.paymentstatus.view;

import android.graphics.drawable.Drawable;

import com.cylavik.nc.checkout.R;
import com.cylavik.nc.core.util.ImageUtil;
import com.cylavik.nc.core.util.ResourceUtil;

import common.core.utils.TextUtil;

/**
 * 管理支付状态设视图配置
 *
 */
public class PaymentStatusViewShowManager {
    // 支付状态图标
    private static final int[] PAYMENT_ICONS = {
            R.drawable.nc_checkout_pay_order_payment_icon_success,
            R.drawable.nc_checkout_pay_order_payment_icon_success,
            R.drawable.nc_checkout_pay_order_payment_icon_exception,
            R.drawable.nc_checkout_pay_order_payment_icon_fail
    };
    // 支付状态文案
    private static final int[] ACTION_TEXTS = new int[]{
            R.string.nc_checkout_pay_finish_action,
            R.string.nc_checkout_part_pay_finish_action, R.string.nc_checkout_pay_exception_action,
            R.string.nc_checkout_pay_fail_action
    };
    // 支付状态按钮背景
    private static final int[] BUTTON_BACKGROUNDS = {R.drawable.nc_core_big_corner_button_normal,
            R.drawable.nc_core_big_corner_button_orange};
    // 支付状态按钮文字色值
    private static final int[] TEXT_COLORS = new int[]{R.color.nc_core_color_ff999999, R.color.nc_core_color_ffff7414};
    // 全部状态对应配置索引
    private static final int[] STATUS_INDEX = {
            0, 1, 0, 1
    };

    /**
     * Example: status 7 is out of range, so it gets PAYMENT_ICONS[2], the same icon as status 2.
     */
    public static Drawable getPaymentIcon(int status) {
        int resourceId;
        if (status >= 0 && status <= 3) {
            resourceId = PAYMENT_ICONS[status];
        } else {
            // 异常状态
            resourceId = PAYMENT_ICONS[2];
        }
        return ImageUtil.getDrawableById(resourceId);
    }

    /**
     * Negative or too-large codes fall back to ACTION_TEXTS[2].
     */
    public static String getActionText(int status) {
        int resourceId;
        if (status >= 0 && status <= 3) {
            resourceId = ACTION_TEXTS[status];
        } else {
            resourceId = ACTION_TEXTS[2];
        }
        return TextUtil.getString(resourceId);
    }

    /**
     * Example: status 3 gives STATUS_INDEX[3] = 1, so BUTTON_BACKGROUNDS[1]. Status -1 gives
     * STATUS_INDEX[2] = 0, so the first background.
     */
    public static Drawable getButtonBackground(int status) {
        int backgroundResourceId;
        int backgroundIndex;
        if (status >= 0 && status <= 3) {
            backgroundIndex = STATUS_INDEX[status];
        } else {
            backgroundIndex = STATUS_INDEX[2];
        }
        backgroundResourceId = BUTTON_BACKGROUNDS[backgroundIndex];
        return ImageUtil.getDrawableById(backgroundResourceId);
    }

    public static int getTextColor(int status) {
        int textColor;
        int index;
        if (status >= 0 && status <= 3) {
            index = STATUS_INDEX[status];
        } else {
            index = STATUS_INDEX[2];
        }
        textColor = TEXT_COLORS[index];
        // Returns the resolved color value, not the resource id held in TEXT_COLORS.
        return ResourceUtil.getColor(textColor);
    }
}

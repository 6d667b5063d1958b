package com.cylavik.im.livechat.utils;

import android.content.Context;
import android.text.SpannableString;

/**
 * The older live chat's expression helper: hands on to the IM library's
 * {@link com.cylavik.im.ui.base.util.ExpressionUtils}.
 */
public final class ExpressionUtils {

    private ExpressionUtils() {
    }

    public static void initExpression(Context context) {
        com.cylavik.im.ui.base.util.ExpressionUtils.init(context);
    }

    public static void clear() {
        com.cylavik.im.ui.base.util.ExpressionUtils.release();
    }

    /** The text with each expression token from {@code start} on drawn as its picture. */
    public static SpannableString dealExpression(Context context, SpannableString text, int start) {
        return com.cylavik.im.ui.base.util.ExpressionUtils.convertExpressions(context, text, start);
    }
}

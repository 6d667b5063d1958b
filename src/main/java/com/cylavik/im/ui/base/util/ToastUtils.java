/*
 * Shows short toasts from a string resource or a plain string, doing nothing when the context is
 * null.
 */
package com.cylavik.im.ui.base.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastResId(Context context, Integer resId) {
        if (context != null) {
            Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}

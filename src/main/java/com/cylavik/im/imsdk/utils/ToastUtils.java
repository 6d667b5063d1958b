package com.cylavik.im.imsdk.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the chat's short messages.
 */
public class ToastUtils {

    public static void displayToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void displayToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

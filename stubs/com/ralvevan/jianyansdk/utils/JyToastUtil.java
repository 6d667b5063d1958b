/*
 * Stand-in for JyToastUtil of the one-key sign-in SDK (missing).
 */
package com.ralvevan.jianyansdk.utils;

import android.content.Context;
import android.widget.Toast;

public class JyToastUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

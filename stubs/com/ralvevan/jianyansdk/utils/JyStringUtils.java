/*
 * Stand-in for JyStringUtils of the one-key sign-in SDK (missing).
 */
package com.ralvevan.jianyansdk.utils;

import android.text.TextUtils;

public class JyStringUtils {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}

/*
 * Keeps a process-wide static list of whitelisted page classes and checks class names against it.
 */
package com.cylavik.nc.core.clipboardcommand;

import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 白名单页面
 */
public class WhitePages {
    private static List<Class> classes = new ArrayList<>();

    public static void add(Class clazz) {
        if (clazz == null) {
            return;
        }
        // A duplicate is stored again, which does not change the result of isWhite.
        classes.add(clazz);
    }

    public static boolean isWhite(String className) {
        if (Utils.isListEmpty(classes) || TextUtils.isEmpty(className)) {
            return false;
        }
        for (Class clazz : classes) {
            // Matching uses the full name from Class.getName, so a simple name such as
            // "MainActivity" never matches a class that is inside a package.
            if (className.equals(clazz.getName())) {
                return true;
            }
        }
        return false;
    }
}

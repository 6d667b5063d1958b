/*
 * Holds only a private log tag equal to the simple class name "Utils".
 */
package com.cylavik.im.model.remote.util;

/**
 * 私有工具类
 */

public class Utils {
    private static final String TAG = Utils.class.getSimpleName();
}

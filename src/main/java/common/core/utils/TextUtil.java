/*
 * String helpers: an emptiness check that treats null and zero length alike, and string-resource
 * lookup through the application context held by Common.
 */
package common.core.utils;

import common.core.base.Common;

/**
 * 文本工具类
 */
public final class TextUtil {
    /**
     * 判断字符串是否非空
     *
     * @param content 目标字符串
     * @return 是否非空
     */
    public static boolean isNotEmpty(String content) {
        return !(content == null || content.length() == 0);
    }

    public static String getString(int resId) {
        return getString4(resId);
    }

    public static String getString4(int resId){
        return Common.getInstance().getContext().getString(resId);
    }
}

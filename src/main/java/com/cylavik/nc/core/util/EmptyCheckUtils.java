package com.cylavik.nc.core.util;

import android.text.TextUtils;

import java.util.Collection;

/**
 * Null-safe emptiness checks and substrings of the older native list.
 */
public final class EmptyCheckUtils {

    private EmptyCheckUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Whether any of the texts is null or empty. */
    public static boolean isAnyEmpty(String... texts) {
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                return true;
            }
        }
        return false;
    }

    /** text's characters from start to end, as far as text reaches; "" when it is shorter. */
    public static String subString(String text, int start, int end) {
        if (text == null || text.length() <= start) {
            return "";
        }
        return text.substring(start, Math.min(end, text.length()));
    }
}

package com.cylavik.newcar.utils;

import java.util.Collection;

/**
 * The older shell's list helpers: whether a list or an array holds nothing.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }
}

package com.torsavex.awesome.utils;

import java.util.Collection;

public final class EmptyUtil {

    private EmptyUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

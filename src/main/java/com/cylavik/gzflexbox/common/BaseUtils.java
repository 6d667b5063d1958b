package com.cylavik.gzflexbox.common;

import java.util.Collection;

public class BaseUtils {

    public static boolean listIsEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}

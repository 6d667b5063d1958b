package com.cylavik.apm;

public class Utils {
    private Utils() {
    }

    /**
     * null becomes "", so protobuf setters, which refuse null, can take any value.
     */
    public static String getNotNullStr(String str) {
        return str == null ? "" : str;
    }
}

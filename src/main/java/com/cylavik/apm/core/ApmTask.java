package com.cylavik.apm.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The monitoring tasks by name (the names TaskManager registers them under) and their flags.
 */
public class ApmTask {
    public static final int FLAG_ACTIVITY = 1;
    public static final int FLAG_NET = 1 << 1;
    public static final int FLAG_APP_START = 1 << 2;
    public static final int FLAG_WEBVIEW = 1 << 3;
    public static final int FLAG_PICTURE = 1 << 4;
    public static final int FLAG_OFF_CACHE = 1 << 5;
    public static final int FLAG_NATIVE_API = 1 << 6;
    public static final int FLAG_ALL = FLAG_ACTIVITY | FLAG_NET | FLAG_APP_START | FLAG_WEBVIEW
            | FLAG_PICTURE | FLAG_OFF_CACHE | FLAG_NATIVE_API;

    private static final Map<String, Integer> TASK_MAP = new HashMap<>();

    static {
        TASK_MAP.put("activity", FLAG_ACTIVITY);
        TASK_MAP.put("net", FLAG_NET);
        TASK_MAP.put("appstart", FLAG_APP_START);
        TASK_MAP.put("webview", FLAG_WEBVIEW);
        TASK_MAP.put("picture", FLAG_PICTURE);
        TASK_MAP.put("offCache", FLAG_OFF_CACHE);
        TASK_MAP.put("nativeapi", FLAG_NATIVE_API);
    }

    public static Map<String, Integer> getTaskMap() {
        return TASK_MAP;
    }
}

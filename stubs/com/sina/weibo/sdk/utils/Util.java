package com.sina.weibo.sdk.utils;

import java.util.UUID;

/**
 * Stand-in for the Weibo share SDK's utilities (see com.sina.weibo.sdk.WeiboSDK).
 */
public class Util {
    /**
     * A new unique id for a shared object.
     */
    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}

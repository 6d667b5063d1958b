package com.cylavik.im.model.comm;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The headers that every request to the IM servers carries: the registered user's id and token,
 * taken from ConfigInfo when a registration has set them.
 */
public class HeaderUtils {
    private static volatile Map<String, String> headers = Collections.emptyMap();

    private HeaderUtils() {
    }

    public static void setHttpDefaultHeader() {
        Map<String, String> map = new HashMap<>();
        if (ConfigInfo.uid > 0) {
            map.put("uid", String.valueOf(ConfigInfo.uid));
        }
        if (!TextUtils.isEmpty(ConfigInfo.jwtToken)) {
            map.put("jwtToken", ConfigInfo.jwtToken);
        }
        headers = Collections.unmodifiableMap(map);
    }

    public static Map<String, String> getHttpDefaultHeader() {
        return headers;
    }
}

/*
 * Static string helpers: emptiness checks, a guarded query-parameter lookup, and joinMti, which
 * builds the six-part dot-separated mti with "-" in place of each empty part.
 */
package com.cylavik.nc.mti.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Class description:工具类
 */
public class MtiUtil {

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static String getQueryParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return "";
        }
        // Uri.parse does not reject bad text, but getQueryParameter throws for non-hierarchical
        // URIs such as "mailto:x"; that exception is caught and turned into "".
        try {
            return Uri.parse(url).getQueryParameter(key);
        } catch (Exception ignore) {
            // unparsable url: fall back to empty
        }
        return "";
    }

    public static String defaultIfEmpty(String text, String defaultValue) {
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        return text;
    }

    public static String orDash(String text) {
        return defaultIfEmpty(text, "-");
    }

    /**
     * For example, ("app", "", "ch", "home", null, "2") gives "app.-.ch.home.-.2".
     */
    public static String joinMti(String appName, String version, String channel, String pageKey, String moduleId, String position) {
        return orDash(appName) + "." +
                orDash(version) + "." +
                orDash(channel) + "." +
                orDash(pageKey) + "." +
                orDash(moduleId) + "." +
                orDash(position);
    }

}

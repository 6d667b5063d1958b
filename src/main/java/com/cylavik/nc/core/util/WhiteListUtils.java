/*
 * Checks whether a URL's host belongs to a fixed domain list that the static block fills once. The
 * host and each non-empty entry are lower-cased with Locale.US. A match is either the exact domain
 * or a subdomain ending in '.' plus the entry. Empty entries are skipped, and unparsable input or
 * a URL with no host returns false.
 */
package com.cylavik.nc.core.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tech.cylavik.component.log.GLog;

public class WhiteListUtils {
    private static final List<String> whiteList = new ArrayList<>();

    static {
        whiteList.add("maodou.com");
        whiteList.add("");
        whiteList.add("guazistatic.com");
        whiteList.add("");
    }

    public static boolean isInWhiteList(String url) {
        try {
            String host = Uri.parse(url).getHost();
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            host = host.toLowerCase(Locale.US);
            for (String item : whiteList) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                String domain = item.toLowerCase(Locale.US);
                if (host.equals(domain) || host.endsWith("." + domain)) {
                    return true;
                }
            }
        } catch (Exception e) {
            GLog.f("WhiteListUtil", e.toString());
        }
        return false;
    }
}

/*
 * Decides, case-insensitively, whether a host belongs to a fixed set of domains, matching either a
 * domain itself or any subdomain of it.
 */
package com.cylavik.nc.core.util;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tech.cylavik.component.log.GLog;

/**
 * @describe 用于判断HTML跳转页的域名白名单处理类
 * @describe 白名单内的域名允许HTML跳转其他Native页面
 */
public class WhiteListUtil {
    /**
     * Filled once by the static block below.
     */
    private static final List<String> whiteListDomains = new ArrayList<>();

    static {
        whiteListDomains.add("maodou.com");
        whiteListDomains.add("cylavik.com");
        whiteListDomains.add("guazistatic.com");
        whiteListDomains.add("cylavik-cloud.com");
    }

    public static boolean isInWhiteList(String url) {
        try {
            // callers pass a URL's host (authority); a full URL is read for its host
            String host = Uri.parse(url.contains("//") ? url : "//" + url).getHost();
            if (host == null) {
                return false;
            }
            // The "." in the suffix test means that, for a listed d, "m.d" matches but "xd" does
            // not. A null input throws, is logged, and gives false.
            host = host.toLowerCase(Locale.ROOT);
            for (String domain : whiteListDomains) {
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

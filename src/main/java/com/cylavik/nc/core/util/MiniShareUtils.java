/*
 * Builds share links by appending device, user and tracking query parameters. For an H5 URL that
 * wraps another URL in its src parameter, the parameters go onto the wrapped URL instead.
 */
package com.cylavik.nc.core.util;

import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.core.user.UserHelper;

import java.net.URLEncoder;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 *
 * 小程序辅助工具类
 */
public class MiniShareUtils {
    /**
     * The mini-program page path of a share: the path with the user's parameters and the platform
     * that it is shared to.
     */
    public static String buildSharePath(String path, String platform) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // User parameters come first, without a clue id, and then the platform.
        return Utils.appendQueryParam(appendUserParams(path, null), "platform", platform);
    }

    /**
     * 拼接H5分享参数
     */
    public static String appendShareParams(String url, String clueId) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        try {
            if (url.contains("src=")) {
                // getQueryParameter decodes the value, and encoding it again reproduces its text
                // in the URL so replace can find and swap it. If the URL encodes it differently,
                // nothing is replaced and the URL comes back unchanged.
                String originUrl = Uri.parse(url).getQueryParameter("src");
                String encodedOriginUrl = URLEncoder.encode(originUrl, "UTF-8");
                String tempUrl = appendUserParams(originUrl, clueId);
                String encodedTempUrl = URLEncoder.encode(tempUrl, "UTF-8");
                url = url.replace("src=" + encodedOriginUrl, "src=" + encodedTempUrl);
            } else {
                url = appendUserParams(url, clueId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    public static String appendUserParams(String src, String clueId) {
        src = Utils.appendQueryParam(src, "deviceId", PhoneInfoHelper.IMEI);
        src = Utils.appendQueryParam(src, "userId", UserHelper.getInstance().getUserId());
        src = Utils.appendQueryParam(src, "tk_kmp_f", "36");
        if (!TextUtils.isEmpty(clueId)) {
            // carId is added only for a non-empty clue id.
            src = Utils.appendQueryParam(src, "carId", clueId);
        }
        return src;
    }
}

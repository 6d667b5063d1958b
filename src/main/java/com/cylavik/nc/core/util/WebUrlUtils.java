/*
 * Builds web page URLs by adding query parameters through one helper, appendParamIfAbsent, which
 * either appends a key or rewrites the value of an existing key in the encoded query.
 * buildUrlWithParams applies it in a fixed order: device id, a debug flag in debuggable builds,
 * token and city for hosts that WhiteListUtil accepts, the appId, caller parameters, and finally
 * Config channel entries. When a later step sets an existing key, it replaces the earlier value.
 * Any exception returns the original url.
 */
package com.cylavik.nc.core.util;

import android.net.Uri;
import android.text.TextUtils;

import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.sentry.SentryReporter;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.track.PageType;

import common.core.base.AppManager;
import common.core.config.Config;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * WebView加载工具类
 */

public class WebUrlUtils {

    /**
     *
     * 拼接URL参数
     *
     * 附加设备号、appId、传入参数及配置参数，特定域名另附加token和城市
     *
     * @param url 目标URL地址
     * @param paramsMap 需附加的参数
     *
     * @return 拼接后的新URL地址
     */
    public static String buildUrlWithParams(String url, Map<String, String> paramsMap) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        try {
            final Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();

            //附加上设备号
            builder = WebUrlUtils
                    .appendParamIfAbsent(builder, builder.toString(),
                            "device_id", PhoneInfoHelper.IMEI);

            // 调试模式下附加debug参数
            if (AppManager.getInstance().isDebuggable()) {
                builder = WebUrlUtils
                        .appendParamIfAbsent(builder, builder.toString(),
                                "debug", "1");
            }

            // getHost() is null for relative or opaque strings, and then token and city are
            // skipped.
            if (uri != null && uri.getHost() != null && WhiteListUtil.isInWhiteList(uri.getHost())) {
                //附加上user token
                builder = WebUrlUtils
                        .appendParamIfAbsent(
                                builder,
                                builder.toString(),
                                "token",
                                UserSession.getInstance().getToken()
                        );

                //附加上城市
                builder = WebUrlUtils
                        .appendParamIfAbsent(
                                builder,
                                builder.toString(),
                                "cityid",
                                CitySelectionStore.getInstance().getSelectCityIdString()
                        );
            }

            // 所有链接接上appId
            builder = WebUrlUtils
                    .appendParamIfAbsent(
                            builder,
                            builder.toString(),
                            "appId",
                            "49"
                    );

            // 从url对接的参数
            if (!CommonUtils.isEmpty(paramsMap)) {
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    // Entries with an empty key or value are skipped, the same rule
                    // appendParamIfAbsent applies.
                    if (entry == null || TextUtils.isEmpty(entry.getKey())
                            || TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }

                    builder = WebUrlUtils.appendParamIfAbsent(builder, builder.toString(),
                            entry.getKey(), entry.getValue());
                }
            }

            // 从基础配置中对接参数
            builder = appendConfigParams(builder);

            return builder.toString();
        } catch (Exception e) {
            GLog.f("WebUtil", e.getMessage());

            return url;
        }
    }


    /**
     * URL中不包含该Key时追加，包含时替换其值
     */
    public static Uri.Builder appendParamIfAbsent(Uri.Builder builder, String urlString, String key,
                                                  String value) {
        // An empty url, key or value leaves the builder unchanged, so a missing token or city id
        // adds nothing.
        if (TextUtils.isEmpty(urlString) || TextUtils.isEmpty(key)
                || TextUtils.isEmpty(value)) {
            return builder;
        }
        String queryString = Uri.parse(urlString).getEncodedQuery();
        if (TextUtils.isEmpty(queryString)) {
            builder.appendQueryParameter(key, value);
        } else {
            // 判断当前链接上是否包含该参数
            if (!queryString.contains(key + "=")) {
                builder.appendQueryParameter(key, value);
            } else {
                // For an existing key, the query is rewritten as text, cleared from the builder
                // and added back pair by pair, because Uri.Builder has no call to change one
                // parameter. Example: "a=1&token=x" with token y becomes "a=1&token=y".
                queryString = replaceParam(queryString, Uri.encode(key), Uri.encode(value));
                builder.clearQuery();
                builder = appendQueryString(builder, queryString, urlString);
            }
        }
        return builder;
    }

    /**
     * 替换参数里面的值
     */
    public static String replaceParam(String queryString, String key, String value) {
        if (TextUtils.isEmpty(queryString) || TextUtils.isEmpty(key) || TextUtils
                .isEmpty(value)) {
            return queryString;
        }

        // Matches the key only as a whole parameter name at the start or after '&', with an
        // optional "=value" running up to the next '&' or the end. Every match is replaced, and
        // quote and quoteReplacement keep regex characters in key or value literal. A bare "flag"
        // becomes "flag=value".
        return queryString.replaceAll(
                "(^|&)" + Pattern.quote(key) + "(=[^&]*)?(?=&|$)", "$1" + Matcher.quoteReplacement(key + "=" + value));
    }

    /**
     * 拼接参数
     *
     * @param queryString 查询字符串
     */
    public static Uri.Builder appendQueryString(Uri.Builder builder, String queryString, String url) {
        if (TextUtils.isEmpty(queryString)) {
            return builder;
        }
        try {
            // Pairs are decoded before being added back because appendQueryParameter encodes them
            // again. A pair whose value holds another '=' splits into more than two parts; it is
            // not added, and the url is reported through SentryReporter.
            String[] queryPairs = queryString.split("&");
            if (queryPairs.length > 0) {
                for (String str : queryPairs) {
                    String[] subPairs = str.split("=");
                    if (subPairs.length == 2) {
                        builder.appendQueryParameter(Uri.decode(subPairs[0]),
                                Uri.decode(subPairs[1]));
                    } else if (subPairs.length == 1) {
                        builder.appendQueryParameter(Uri.decode(subPairs[0]),
                                "");
                    } else {
                        SentryReporter.report(PageType.HTML.getPageType(), "" + url);
                    }
                }
            }
        } catch (Exception e) {
            GLog.f("WebUtil", e.getMessage());
        }
        return builder;
    }

    /**
     * 在URL后拼接UrlSigner生成的内容
     */
    public static String appendSignature(String url) {
        // The signature and a trailing '$' are joined straight onto the string, with no separator
        // or encoding.
        return url + "" + UrlSigner.getSignature() + "$";
    }

    /**
     * 将Config中的参数拼接到URL
     */
    private static Uri.Builder appendConfigParams(Uri.Builder builder) {
        Map<String, String> channels = Config.getInstance().getChannelMap();

        if (CommonUtils.isEmpty(channels)) {
            return builder;
        }

        // Each channel entry whose key is non-empty and passes the startsWith filter goes through
        // appendParamIfAbsent, so empty values are dropped and keys already in the URL take the
        // config value.
        for (Map.Entry<String, String> entry : channels.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.isEmpty(key)
                    || !key.startsWith("")) {
                continue;
            }

            builder = appendParamIfAbsent(builder, builder.toString(), key,
                    entry.getValue());
        }

        return builder;
    }

    public static String addBaseParams(String url){
        // Adds only the Config channel parameters, with no device id, token or appId; on any
        // exception the input url is returned unchanged.
        String newUrl = url;
        try {
            final Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            newUrl = appendConfigParams(builder).toString();
        }catch (Exception e){
            GLog.f("WebUtil", e.getMessage());
        }
        return newUrl;
    }

}

/*
 * Builds URLs for in-app web pages by adding device, debug, login, city, app, caller and channel
 * query parameters. It also offers small web-layer helpers: a user-agent suffix, a phone JSON
 * payload, the first file-chooser accept type and a hideTitlebar check. appendParam takes a
 * builder and the URL it currently renders. It appends a missing parameter, or, when the name
 * already exists, rewrites the encoded query through replaceQueryParam and rebuilds it with
 * appendQueryString. Every caller passes builder.toString(), so each step sees earlier additions,
 * and a later value for a name overwrites an earlier one.
 */
package com.cylavik.nc.core.util;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.sentry.SentryTrackManager;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.track.PageType;

import common.core.base.Common;
import common.core.config.Config;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.PhoneInfoHelper;

public class WebUtil {
    public static String buildWebUrl(String url, Map<String, String> paramMap) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            // Passing the builder's current text means a name already in the original URL is
            // replaced, not duplicated. Empty values, such as a missing token, are skipped by
            // appendParam.
            builder = appendParam(builder, builder.toString(), "device_id", PhoneInfoHelper.IMEI);
            if (Common.getInstance().isDebug()) {
                builder = appendParam(builder, builder.toString(), "debug", "1");
            }

            // Token and city ID are added only for hosts that pass the domain allow-list.
            if (uri != null
                    && uri.getHost() != null
                    && WhiteListUtil.isInWhiteList(uri.getHost())) {
                builder = appendParam(builder, builder.toString(), "token", UserHelper.getInstance().getToken());
                builder = appendParam(builder, builder.toString(), "cityid", CityInfoHelper.getInstance().getSelectCityIdString());
            }

            //拼接APP_ID
            builder = appendParam(builder, builder.toString(), "appId", "49");

            // 拼接额外传入的参数
            if (!Utils.isMapEmpty(paramMap)) {
                // Caller parameters come after the defaults, so one named "appId" replaces the
                // value set above. Entries with an empty key or value are skipped.
                for (Map.Entry<String, String> entry : paramMap.entrySet()) {
                    if (entry == null || TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                        continue;
                    }
                    builder = appendParam(builder, builder.toString(), entry.getKey(), entry.getValue());
                }
            }

            // Channel "ca_" parameters go last, so they win over any earlier value with the same
            // name.
            builder = appendCaParams(builder);
            return builder.toString();
        } catch (Exception e) {
            GLog.f("WebUtil", e.getMessage());
        }

        return url;
    }

    /**
     * 给URL追加参数
     *
     * @param builder   Uri.Builder 对象
     * @param url       待追加参数的URL
     * @param paramName 参数
     * @param value     参数值
     * @return 构造完成的Uri.Builder对象
     */
    public static Uri.Builder appendParam(Uri.Builder builder, String url, String paramName, String value) {
        // An empty URL, name or value leaves the builder untouched.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(paramName) || TextUtils.isEmpty(value)) {
            return builder;
        }

        Uri uri = Uri.parse(url);
        String queryString = uri.getEncodedQuery();
        if (TextUtils.isEmpty(queryString)) {
            builder.appendQueryParameter(paramName, value);
        } else if (uri.getQueryParameter(paramName) == null) {
            builder.appendQueryParameter(paramName, value);
        } else {
            //替换原来的参数为新参数
            queryString = replaceQueryParam(queryString, Uri.encode(paramName), Uri.encode(value));
            // Name and value are encoded before matching because the query is kept in encoded
            // form. The builder's query is then cleared and rebuilt from the rewritten string.
            // Example: "a=1&token=old" with token "new" becomes "a=1&token=new", and a and token
            // are re-added in that order.
            builder.clearQuery();
            builder = appendQueryString(builder, queryString, url);
        }

        return builder;
    }

    /**
     * The pattern matches the name only as a whole key, at the start or after '&', with or without
     * "=value" and up to the next '&' or the end. Every match becomes "name=value". For
     * "x=1&k&kk=2" with k→v the result is "x=1&k=v&kk=2".
     */
    public static String replaceQueryParam(String queryString, String paramName, String value) {
        if (TextUtils.isEmpty(queryString) || TextUtils.isEmpty(paramName) || TextUtils.isEmpty(value)) {
            return queryString;
        }

        String pattern = "(^|&)" + Pattern.quote(paramName) + "(=[^&]*)?(?=&|$)";
        return queryString.replaceAll(pattern, "$1" + Matcher.quoteReplacement(paramName + "=" + value));
    }

    public static Uri.Builder appendQueryString(Uri.Builder builder, String queryString, String url) {
        if (TextUtils.isEmpty(queryString)) {
            return builder;
        }

        try {
            // Each piece is split at its first '=' only, so "a=b=c" gives name "a" and value
            // "b=c". A piece with no '=' is added with an empty value. Parts are decoded because
            // appendQueryParameter encodes them again.
            String[] params = queryString.split("&");
            if (params.length > 0) {
                for (String param : params) {
                    String[] nameValue = param.split("=", 2);
                    if (nameValue.length == 2) {
                        builder.appendQueryParameter(Uri.decode(nameValue[0]), Uri.decode(nameValue[1]));
                    } else if (nameValue.length == 1) {
                        builder.appendQueryParameter(Uri.decode(nameValue[0]), "");
                    } else {
                        SentryTrackManager.captureError(PageType.HTML.getPageType(), "h5的url格式错误" + url);
                    }
                }
            }

        } catch (Exception e) {
            GLog.f("WebUtil", e.getMessage());
        }

        return builder;
    }

    /**
     * 拼接UA
     *
     * @param userAgent 原来的UA
     * @return 拼接后的UA
     */
    public static String appendUserAgent(String userAgent) {
        // Appends a space, an app marker holding the version name, and a trailing '$' to the given
        // user agent.
        return userAgent + " Cylavik/newcar_" + AppUtil.getVersionName() + "$";
    }


    /**
     * 拼接以 ca_ 开头的渠道参数
     *
     * @return 构造完成的Uri.Builder对象
     */
    private static Uri.Builder appendCaParams(Uri.Builder builder) {
        // Only channel keys starting with "ca_" are added, each through appendParam. Empty values
        // are therefore skipped and existing names overwritten.
        Map<String, String> mChannelParamsMap = Config.getInstance().getChannelMap();
        if (!Utils.isMapEmpty(mChannelParamsMap)) {
            for (Map.Entry<String, String> entry : mChannelParamsMap.entrySet()) {
                String key = entry.getKey();
                if (TextUtils.isEmpty(key) || !key.startsWith("ca_")) {
                    continue;
                }

                builder = appendParam(builder, builder.toString(), key, entry.getValue());
            }
        }

        return builder;
    }

    /**
     * 构建Url
     *
     * @param url
     * @return 构建后的Url
     */
    public static String buildCaUrl(String url) {
        // Adds only the channel parameters; if parsing or building throws, the original URL is
        // returned.
        try {
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder = appendCaParams(builder);
            return builder.toString();
        } catch (Exception e) {
            GLog.f("WebUtil", e.getMessage());
        }

        return url;
    }

    /**
     * 构造电话参数
     *
     * @param phone type 为 get 时不需要；其他 type 时保存该电话号码
     * @return 电话参数JSONObject
     */
    public static JSONObject buildPhoneParams(String phone, String type, boolean isUsedStorePhone) {

        // An empty type returns an empty object. For "get", the phone argument is ignored and the
        // result carries a phone chosen below, plus enPhone and maskPhone when logged in. For any
        // other type, the argument is saved as the recent number and only "type" is returned.
        JSONObject object = new JSONObject();
        if (TextUtils.isEmpty(type)) {
            return object;
        }

        try {
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (type.equals("get")) {
            String recentPhoneNum = "";
            // The flag picks the login-or-recent number. Otherwise the user identifier is used,
            // falling back to the recent number when it is empty. If no number is found, no phone
            // keys are added.
            if (isUsedStorePhone) {
                recentPhoneNum = Utils.getLoginOrRecentPhone();
            } else {
                recentPhoneNum = Utils.getUserIdentifier();
                if (TextUtils.isEmpty(recentPhoneNum)) {
                    recentPhoneNum = Utils.getRecentPhoneNum();
                }
            }

            if (!TextUtils.isEmpty(recentPhoneNum)) {
                try {
                    object.put("phone", recentPhoneNum);
                    /* 电话号码脱敏*/
                    if (UserHelper.getInstance().isLoggedIn()) {
                        object.put("enPhone", UserHelper.getInstance().getEnPhone());
                        object.put("maskPhone", UserHelper.getInstance().getMaskPhone());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Utils.saveRecentPhoneNum(phone);
        }

        return object;
    }

    public static String getFirstAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        // Returns "" when the params are null, list no accept types, or reading them throws.
        String acceptType = "";
        try {
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes().length > 0) {
                acceptType = fileChooserParams.getAcceptTypes()[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return acceptType;
    }

    /**
     * 是否隐藏标题,定义参数hideTitlebar: ＝1的时候隐藏
     */
    public static boolean shouldHideTitlebar(String url) {
        try {
            Uri uri = Uri.parse(url.replace("#", ""));
            String hideTitle = uri.getQueryParameter("hideTitlebar");
            return "1".equals(hideTitle);
        } catch (Exception e) {
            return false;
        }
    }
}

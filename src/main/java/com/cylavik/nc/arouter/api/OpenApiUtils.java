package com.cylavik.nc.arouter.api;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.ClueRepository;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.track.web.H5InterceptedTrack;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.H5RegexHelper;
import com.cylavik.nc.core.util.Utils;

import common.core.event.LoginEvent;
import common.core.network.Model;
import common.core.utils.GsonUtil;

import java.net.URLDecoder;

import org.json.JSONObject;

import retrofit2.Callback;

/**
 * 类描述：openapi辅助工具
 */
public final class OpenApiUtils {

    /**
     * Builds the login route's params Bundle: login_params holds the LoginEvent as JSON,
     * direct_login is 1, and from is taken from directData. A null directData gives an empty title
     * and an empty from.
     */
    static void openLoginPage(String source, Bundle directData) {
        String title = "";
        if (directData != null) {
            title = directData.getString("title", "");
        }
        LoginEvent loginEvent = new LoginEvent(3, "", "", title);
        /*登录完成，需要根据原始的source和directData来跳转*/
        DirectManager.getInstance().setParams(source, directData);
        /*from来源取自directData的url参数，key为from*/
        String loginFrom = "";
        if (directData != null && directData.containsKey("url")) {
            Uri uri = Uri.parse(directData.getString("url"));
            if (uri.getQueryParameterNames().contains("from")) {
                loginFrom = uri.getQueryParameter("from");
            }
        }
        /* directData里面的from优先级最高*/
        if (directData != null && directData.containsKey("from")) {
            // An own from key overrides the url one, so a url with from=push plus a from key of
            // banner yields banner.
            loginFrom = directData.getString("from");
        }
        Bundle loginParams = new Bundle();
        loginParams.putString("login_params", GsonUtil.getInstance().toJson(loginEvent));
        /*标记为登录后直接跳转*/
        loginParams.putString("direct_login", "1");
        loginParams.putString("from", loginFrom);
        ARouter.getInstance()
                .build("/nc_login/page")
                .withBundle("params", loginParams)
                .navigation();
    }

    /**
     * Returns true only when the user is logged out, directData is non-null and app_needlogin is
     * exactly "1" or "2". Any other value, including "0" or a missing key, returns false.
     */
    static boolean isLoginRequired(Bundle directData) {
        boolean isLogin = UserHelper.getInstance().isLoggedIn();
        if (directData == null || isLogin) {
            return false;
        }
        String needLogin = directData.getString("app_needlogin");
        if (TextUtils.isEmpty(needLogin)) {
            return false;
        }
        /* app_needlogin为1或2时需要登录 */
        return ("1".equals(needLogin) || "2".equals(needLogin));
    }

    /**
     * URL form of isLoginRequired, using a plain substring search. It matches app_needlogin=1
     * anywhere in the string, including inside a longer value such as app_needlogin=12. Returns
     * false when logged in or when the url is empty.
     */
    public static boolean isLoginRequiredUrl(String url) {
        boolean isLogin = UserHelper.getInstance().isLoggedIn();
        if (isLogin) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return (url.contains("app_needlogin=1") || url.contains("app_needlogin=2"));
    }

    /**
     * Bundle form of the clue check; unlike isLoginRequired it does not look at the login state.
     */
    public static boolean isClueRequired(Bundle params) {

        if (params == null) {
            return false;
        }
        String needClue = params.getString("need_clue");
        if (TextUtils.isEmpty(needClue)) {
            return false;
        }
        return ("1".equals(needClue) || "2".equals(needClue));
    }

    public static boolean isClueRequiredUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The formats build need_clue=1 and need_clue=2, which are matched as substrings in the
        // same way as in isLoginRequiredUrl.
        return (url.contains(String.format("%s=1", "need_clue")) || url.contains(String.format("%s=2", "need_clue")));
    }

    static boolean isOpenApiScheme(String url) {
        boolean hasLegalLength = !TextUtils.isEmpty(url) && url.length() >= 17;
        return hasLegalLength && url.substring(0, 17).equals("newcar://openapi/");
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http:") || url.startsWith("https:"));
    }

    public static boolean isOpenApiOrHttpUrl(String url) {
        return isOpenApiScheme(url) || isHttpUrl(url);
    }

    public static boolean hasAction(JSONObject jsonObj) {
        return jsonObj != null && jsonObj.has("action");
    }

    public static String parseOpenApiPath(String openApiScheme, Bundle directData) {
        /* 过滤openapi开头的字符串 */
        if (!isOpenApiScheme(openApiScheme)) {
            return "";
        }
        if (openApiScheme.endsWith("/")) {
            openApiScheme = openApiScheme.substring(0, openApiScheme.length() - 1);
        }
        int end = openApiScheme.length();
        // Only the first '?' separates path from query; any later '?' stays inside the query
        // values.
        int index = openApiScheme.contains("?") ? openApiScheme.indexOf('?') : openApiScheme.length();
        String path = openApiScheme.substring(0, index).replace("newcar://openapi/", "");
        /* 过滤?后参数 */
        if (index < end) {
            // A lone trailing '?' passes an empty string, which yields no item with two parts and
            // so writes nothing.
            parseQueryParams(openApiScheme.substring(index + 1, end), directData, path);
        }
        return path;
    }

    /**
     * 解析跳转路径的参数
     *
     * @param argsStr    ?后的参数串
     * @param directData 解析结果写入的Bundle
     * @param path       openapi路径
     */
    public static void parseQueryParams(String argsStr, Bundle directData, String path) {
        // Splits on every '&', so a value holding an unencoded '&' is cut into separate items.
        String[] argArray = argsStr.split("&");
        for (String item : argArray) {
            String[] itemArray = item.split("=");
            // Only items with exactly one '=' take this branch. Later duplicates of a key
            // overwrite earlier ones. An item such as key= splits into one part, because split
            // drops trailing empty strings, and is skipped.
            if (itemArray.length == 2) {
                try {
                    // URLDecoder turns '+' into a space and throws on a malformed % escape. The
                    // exception is printed and only that pair is lost.
                    String key = URLDecoder.decode(itemArray[0], "UTF-8");
                    String v = URLDecoder.decode(itemArray[1], "UTF-8");
                    directData.putString(key, v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // 特殊处理值中含有"="的参数（如拼接的页面地址）
                // 仅对openWeex或openFlutterPage协议，按第一个"="拆分key和value
                if (("openWeex".equalsIgnoreCase(path) || "openFlutterPage".equalsIgnoreCase(path)) && itemArray.length>= 3) {
                    try {
                        // For openWeex or openFlutterPage in any letter case, an item with two or
                        // more '=' is split at the first one: url=page?a=1 gives key url and value
                        // page?a=1. For other paths such items are dropped.
                        int firstIndex = item.indexOf("=");
                        String key2 = URLDecoder.decode(item.substring(0, firstIndex), "UTF-8");
                        String v2 = URLDecoder.decode(item.substring(firstIndex + 1), "UTF-8");
                        directData.putString(key2, v2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 获得分配线索
     *
     * @param pageKey  页面key
     * @param callback 请求回调
     */
    public static void fetchCluePlatform(String pageKey, Callback<Model<CluePlatformModel>> callback) {
        // The phone is the logged-in or recently used number from Utils. A new ClueRepository is
        // made for each call, and the result arrives asynchronously on callback.
        String tel = Utils.getLoginOrRecentPhone();
        ClueRepository clueRepository = new ClueRepository();
        /* 请求线索平台 */
        clueRepository.submitClueAsync(tel, pageKey, callback);
    }

    /**
     * 获取url中参数
     *
     * @param url   url
     * @param param 参数名
     * @return 参数值
     */
    public static String getUrlQueryParam(String url, String param) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(param);
    }

    /**
     * For action open/webview the value is read from the query of params' url, as decoded by Uri;
     * for any other action it is read from params directly. Returns null when params or param is
     * missing.
     */
    public static String getParamValue(String action, Bundle params, String param) {
        if (params == null || TextUtils.isEmpty(param)) {
            return null;
        }
        // open/webview时参数从url中取
        if (!TextUtils.isEmpty(action) && "open/webview".equals(action)) {
            return getUrlQueryParam(params.getString("url"), param);
        }
        return params.getString(param);
    }

    /**
     * Returns params' url for action open/webview, otherwise the action itself, which may be null
     * or empty.
     */
    public static String resolveTargetUrl(String action, Bundle params) {
        if (params != null && !TextUtils.isEmpty(action) && "open/webview".equals(action)) {
            return params.getString("url");
        }
        return action;
    }

    public static boolean handleInterceptedH5(String url) {
        if(TextUtils.isEmpty(url)) {
            return false;
        }
        // Returns true only when the regex rewrite yields a non-empty, non-http(s) target. That
        // target is then dispatched through DirectManager with an empty first argument, and an
        // H5InterceptedTrack records both URLs. An http(s) or empty result dispatches nothing and
        // returns false.
        String targetUrl = H5RegexHelper.applyRegexReplace(url);
        if(!TextUtils.isEmpty(targetUrl) && !isHttpUrl(targetUrl)) {
            DirectManager.getInstance().openApiCommand("", targetUrl);
            H5InterceptedTrack track = new H5InterceptedTrack(true, url, targetUrl);
            track.commit();
            return true;
        }
        return false;
    }

    /**
     * Only the exact string 1 enables face verification; a null params gives false.
     */
    public static boolean supportsFaceVerify(Bundle params) {
        return params != null &&  "1".equals(params.getString("supportFaceVerify"));
    }
}

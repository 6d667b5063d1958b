package com.cylavik.nc.arouter.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.data.ModuleData;
import com.cylavik.nc.core.util.Utils;

import common.core.event.LoginEvent;
import common.core.utils.GsonUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArouterUtil {

    /**
     * 打开登录页
     */
    public static void openLoginPage(boolean isDirectLogin) {
        openLoginFull(isDirectLogin, false, false, null);
    }

    /**
     * 打开登录页
     *
     * @param isDirectLogin 是否直接登录
     * @param fromGuide     是否来自引导页
     */
    public static void openLoginFromSplash(boolean isDirectLogin, boolean fromGuide) {
        openLoginFull(isDirectLogin, true, fromGuide, null);
    }

    /**
     * 打开登录页（带事件参数）
     * <p>
     * loginEvent 通过 GsonUtil 序列化
     *
     * @param isDirectLogin 是否直接登录
     * @param loginEvent    登录事件
     */
    public static void openLoginWithEvent(boolean isDirectLogin, LoginEvent loginEvent) {
        openLoginFull(isDirectLogin, false, false, loginEvent);
    }

    /**
     * 登录页跳转（完整参数，交由 DirectManager 处理）
     *
     * @param isDirectLogin 是否直接登录
     * @param isFromSplash  是否来自启动页
     * @param isFromGuide   是否来自引导页
     * @param loginEvent    登录事件参数
     */
    public static void openLoginFull(boolean isDirectLogin, boolean isFromSplash, boolean isFromGuide, LoginEvent loginEvent) {
        // 预登录数据
        ModuleData.loggedIn = true;
        // Together with the line above, this sets loggedIn to true and clears any stored
        // loginEvent before navigating. The loginEvent argument is not stored in ModuleData; it
        // only travels in the extras.
        ModuleData.loginEvent = null;

        Bundle extras = new Bundle();
        // direct_login is sent as the string "1" or "0", while from_splash and from_guide are
        // booleans, so the receiving page has to read each key with the matching Bundle getter.
        extras.putString("direct_login", isDirectLogin ? "1" : "0");
        extras.putBoolean("from_splash", isFromSplash);
        extras.putBoolean("from_guide", isFromGuide);
        if (loginEvent != null) {
            // When loginEvent is null, the "login_params" key is absent from the extras.
            extras.putString("login_params", GsonUtil.getInstance().toJson(loginEvent));
        }
        Intent intent = new Intent();
        intent.putExtra("params", extras);
        intent.putExtra("action", "openLogin");

        // Routing for the "openLogin" action is left to DirectManager; no ARouter path is named
        // here.
        DirectManager.getInstance().handleIntent(intent);
    }

    /**
     * 直接跳转登录页（绕过 DirectManager）
     */
    public static void openLoginPageDirect() {
        // 预登录数据
        ModuleData.loggedIn = true;
        // Same ModuleData reset as in openLoginFull.
        ModuleData.loginEvent = null;

        Bundle extras = new Bundle();
        // These fixed values match openLoginFull(true, true, false, null), but this method
        // navigates to "/nc_login/page" through ARouter instead of going through DirectManager.
        extras.putString("direct_login", "1");
        extras.putBoolean("from_splash", true);
        extras.putBoolean("from_guide", false);
        ARouter.getInstance()
                .build("/nc_login/page")
                .withBundle("params", extras)
                .navigation();
    }

    /**
     * 打开启动权限页
     */
    public static void openSplashPermission(boolean showPermissionDialog) {
        Bundle extras = new Bundle();
        extras.putBoolean("permission_show_dialog", showPermissionDialog);
        ARouter.getInstance()
                .build("/nc_start/splashPermission")
                .withBundle("params", extras)
                .navigation();
    }

    /*
    在线咨询
     */
    public static void openConsult(String url) {
        openConsultPage(url, true);
    }

    public static void openConsultPage(String url, boolean appendParams) {
        // A null or empty URL opens nothing and gives no feedback.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // When appendParams is false, the URL is used unchanged; the page title is always the
        // fixed consult title.
        String realUrl = appendParams ? appendClientParams(url) : url;
        Bundle extras = new Bundle();
        extras.putString("url", realUrl);
        extras.putString("title", "在线咨询");
        Intent intent = new Intent();
        intent.putExtra("params", extras);
        intent.putExtra("action", "openConsult");
        DirectManager.getInstance().handleIntent(intent);
    }

    public static String appendClientParams(String url) {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        uri.appendQueryParameter("clientType", String.valueOf(2));
        uri.appendQueryParameter("platform", String.valueOf(4));
        return uri.toString();
    }

    public static void openHtmlPage(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The title is empty, and url is passed exactly as given, including null.
        bundle.putString("title", "");
        ARouter.getInstance()
                .build("/nc_html/html")
                .withBundle("params", bundle)
                .navigation();
    }

    /**
     * 打开一个网页：外部浏览器打开
     */
    public static void openUrlInBrowser(Context context, String url) {
        // Any exception, for example when no installed app can handle the URI, is caught and
        // ignored, so a failure silently opens nothing.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void openLive(String groupId, String liveId, String push) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("sceneId", liveId);
        // The live id goes under "sceneId" and the push argument under "liveStatus".
        bundle.putString("liveStatus", push);
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openLive");
        DirectManager.getInstance().handleIntent(intent);
    }

    /**
     * 打开flutter页面，携带参数
     *
     * @param route  flutter页面路由
     * @param bundle 携带参数，为空时新建
     */
    public static void openFlutterPageWithParams(String route, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Writes "route" into the caller's own bundle, overwriting any "route" already there.
        bundle.putString("route", route);
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openFlutterPage");
        DirectManager.getInstance().handleIntent(intent);
    }


    /**
     * 打开flutter页面，不带参数
     *
     * @param route flutter页面路由
     */
    public static void openFlutterPage(String route) {
        Bundle bundle = new Bundle();
        bundle.putString("route", route);
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openFlutterPage");
        DirectManager.getInstance().handleIntent(intent);
    }

    /**
     * 拼装openapi的路由
     *
     * @param action 路由的path
     * @param map    携带参数
     * @return url路由
     */
    public static final String buildOpenApiUrl(String action, Map<String, String> map) {
        // Keys and values are appended without URL encoding, in the map's iteration order.
        StringBuilder urlBuilder = new StringBuilder("newcar://openapi/");
        urlBuilder.append(action);
        if (!Utils.isMapEmpty(map)) {
            urlBuilder.append("?");
            Set<Map.Entry<String, String>> elements = map.entrySet();
            Iterator<Map.Entry<String, String>> iterator = elements.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> element =
                        iterator.next();
                // Null entries and entries with a null or empty key are skipped; each value is
                // passed through Utils.nullToEmpty.
                if (element != null && !TextUtils.isEmpty(element.getKey())) {
                    urlBuilder.append(element.getKey());
                    urlBuilder.append("=");
                    urlBuilder.append(Utils.nullToEmpty(element.getValue()));
                    urlBuilder.append("&");
                }
            }
        }
        String url = urlBuilder.toString();
        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * 打开平台留资弹窗
     *
     * @param carId 车源id
     */
    public static void openPlatFormDialog(String carId, String productIdSecret, String phone, String cluePlatform, String plcId) {
        try {
            Map<String, String> param = new HashMap<>();
            param.put("carId", carId);
            param.put("productIdSecret", productIdSecret);
            param.put("phone", phone);
            param.put("cluePlatform", cluePlatform);
            // plcId is sent under the key "storeId".
            param.put("storeId", plcId);
            String json = GsonUtil.getInstance().toJson(param);
            // The JSON is URL-encoded as UTF-8 so the whole object travels as the single
            // clueParams query value. Any exception is printed, and nothing is opened.
            String param2 = URLEncoder.encode(json, "UTF-8");
            String path = "newcar://openapi/openPlatFormDialog?clueParams=" + param2;
            DirectManager.getInstance().openUri(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开车源列表页
     *
     * @param toSearchResult 是否跳转到搜索结果页
     */
    public static void openCarList(boolean toSearchResult) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("to_search_result", toSearchResult);
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openCarList");
        DirectManager.getInstance().handleIntent(intent);
    }

    /**
     * 打开选车登录页
     */
    public static void openChooseCarLogin() {
        // No params bundle is attached, unlike the other ARouter navigations here.
        ARouter.getInstance()
                .build("/nc_login/choose_car")
                .navigation();
    }
}

/*
 * Builds navigation requests for login, online consult, live, Flutter and HTML pages. Except
 * openHtml, each method packs its arguments into a Bundle under the "params" extra of a bare
 * Intent, adds an "action" string naming the target, and hands the Intent to DirectManager, which
 * decides where it goes. The login and consult overloads all funnel into their fullest variant, so
 * the defaults are set only in the shorter overloads.
 */
package com.cylavik.nc.arouter.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;

import common.core.model.Record;
import common.core.utils.GsonUtils;

/**
 * 路由跳转
 */

public final class RouteNavigator {

    public static void openLogin(boolean isDirect) {
        openLogin(isDirect, false, null);
    }

    public static void openLogin(boolean isDirect, boolean fromSplash) {
        openLogin(isDirect, fromSplash, null);
    }

    public static void openLogin(boolean isDirect, Record loginParams) {
        openLogin(isDirect, false, loginParams);
    }

    /**
     * The direct flag travels as the string "1" or "0", not as a boolean, while fromSplash stays
     * boolean. login_params is written as Gson JSON only when a Record is given, so a receiver
     * must treat a missing key as no parameters.
     */
    public static void openLogin(boolean isDirect, boolean fromSplash, Record loginParams) {
        Bundle bundle = new Bundle();
        bundle.putString("direct_login", isDirect ? "1" : "0");
        bundle.putBoolean("from_splash", fromSplash);
        if (loginParams != null) {
            bundle.putString("login_params", GsonUtils.getInstance().toJson(loginParams));
        }
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openLogin");
        DirectManager.getInstance().handleIntent(intent);
    }


    public static void openConsult(String url) {
        openConsult(url, true);
    }

    /**
     * A null or empty url returns here silently and dispatches nothing. needLoginTrack defaults to
     * true through the one-argument overload, and the title is fixed here rather than taken from
     * the caller.
     */
    public static void openConsult(String url, boolean needLoginTrack) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (needLoginTrack) {
            url = appendClientParams(url);
        }
        Bundle bundleLive = new Bundle();
        bundleLive.putString("url", url);
        bundleLive.putString("title", "在线咨询");
        Intent intentLive = new Intent();
        intentLive.putExtra("params", bundleLive);
        intentLive.putExtra("action", "openConsult");
        DirectManager.getInstance().handleIntent(intentLive);
    }

    public static String appendClientParams(String url) {
        Uri parseUri = Uri.parse(url);
        Uri.Builder uriBuilder = parseUri.buildUpon();
        uriBuilder.appendQueryParameter("clientType", String.valueOf(2));
        uriBuilder.appendQueryParameter("platform", String.valueOf(4));
        return uriBuilder.toString();
    }

    /**
     * Goes straight through ARouter, not DirectManager, with an empty title; url is passed on
     * as given, even null or empty.
     */
    public static void openHtml(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", "");
        ARouter.getInstance()
                .build("/nc_html/html")
                .withBundle("params", bundle)
                .navigation();
    }

    /**
     * type is stored under the key "liveStatus", and null arguments are put into the Bundle as
     * they are.
     */
    public static void openLive(String groupId, String sceneId, String type) {
        Bundle bundleLive = new Bundle();
        bundleLive.putString("groupId", groupId);
        bundleLive.putString("sceneId", sceneId);
        bundleLive.putString("liveStatus", type);
        Intent intentLive = new Intent();
        intentLive.putExtra("params", bundleLive);
        intentLive.putExtra("action", "openLive");
        DirectManager.getInstance().handleIntent(intentLive);

    }

    public static void openFlutterPage(String route) {
        Bundle bundle = new Bundle();
        bundle.putString("route", route);
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openFlutterPage");
        DirectManager.getInstance().handleIntent(intent);
    }

}

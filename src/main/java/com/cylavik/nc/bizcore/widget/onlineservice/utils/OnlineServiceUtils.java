/*
 * Static helpers that map a PageType to tracking values (page key, tag, WeChat platform code, page
 * index), tag views for tracking, build a WeChat link and choose the key that selects an online
 * view class. Each mapping switches on the enum, so a null pageType throws NullPointerException,
 * and any type a method does not list keeps that method's default.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.utils;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.util.wechat.WeChatStatisticUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;

import java.util.HashMap;
import java.util.Map;

public class OnlineServiceUtils {

    /**
     * Returns silently on a null view or model; the page type goes through pageKeyOf before the
     * view is tagged.
     */
    public static void reportView(View view, PageType pageType, MTIModel model) {
        if (view == null || model == null) {
            return;
        }
        Mti.getInstance().setViewTags(view, pageKeyOf(pageType), model.getModule(), model.getPosition(), model.getExtra());
    }

    /**
     * Defaults to DETAIL, so DETAIL itself and any unlisted type both give the detail page key
     * code.
     */
    public static String pageKeyOf(PageType pageType) {
        PageKey key = PageKey.DETAIL;
        switch (pageType) {
            case FINANCE_DETAIL:
                key = PageKey.FINANCE_DETAIL;
                break;
            case FINANCEPLAN_DETAIL:
                key = PageKey.FINANCE_PLAN_DETAIL;
                break;
            case GALLERY:
                key = PageKey.GALLERY;
                break;
            case CONFIG_DETAIL:
                key = PageKey.CONFIG;
                break;
            case FULL_PRICE_DETAIL:
                key = PageKey.FULL_PRICE_DETAIL;
                break;
            case INDEX:
                key = PageKey.INDEX;
                break;
            case LIST:
                key = PageKey.LIST;
                break;
        }
        return key.getPageKeyCode();
    }

    /**
     * INDEX, LIST and any unlisted type keep the empty string.
     */
    public static String getFuchuangTag(PageType pageType) {
        String tag = "";
        switch (pageType) {
            case FINANCE_DETAIL:
                tag = "financelist_fuchuang";
                break;
            case FINANCEPLAN_DETAIL:
                tag = "financedetail_fuchuang";
                break;
            case GALLERY:
                tag = "tupian_fuchuang";
                break;
            case CONFIG_DETAIL:
                tag = "peizhi_fuchuang";
                break;
            case FULL_PRICE_DETAIL:
                tag = "quankuandetail_fuchuang";
                break;
            case DETAIL:
                tag = "detail_fuchuang";
                break;
        }
        return tag;
    }

    /**
     * Keeps the first value for INDEX, LIST and any other unlisted type.
     */
    private static String getWxPlatformCode(PageType pageType) {
        String clueRes = "newcar_app_imwx";
        switch (pageType) {
            case FINANCE_DETAIL:
                clueRes = "newcar_app_jinrongfcwx";
                break;
            case FINANCEPLAN_DETAIL:
                clueRes = "newcar_app_jinrongdfcwx";
                break;
            case GALLERY:
                clueRes = "newcar_app_tupianfcwx";
                break;
            case CONFIG_DETAIL:
                clueRes = "newcar_app_peizhifcwx";
                break;
            case FULL_PRICE_DETAIL:
                clueRes = "newcar_app_quankuandfcwx";
                break;
            case DETAIL:
                clueRes = "newcar_app_detailfcwx";
                break;
        }
        return clueRes;
    }

    /**
     * An empty url gives an empty string and nothing is built; otherwise cluePlatform and
     * chekuanId are appended first, and the mti parameters are then added to that result with the
     * page key and the fixed "zxh_detail" value.
     */
    public static String buildWeChatUrl(String url, PageType pageType, String chekuanId) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {

            Map<String, String> multiParms = new HashMap<>();
            multiParms.put("cluePlatform", getWxPlatformCode(pageType));
            multiParms.put("chekuanId", chekuanId);
            String url1 = Utils.appendQueryParams(url, multiParms);
            String url2 = WeChatStatisticUtils.appendMtiParams(url1, pageKeyOf(pageType),
                    "zxh_detail", "", "");
            return url2;
        }
    }

    /**
     * Numbers run from 1 for INDEX to 7 for FULL_PRICE_DETAIL; DETAIL and any unlisted type give
     * 0.
     */
    public static int getPageIndex(PageType pageType) {
        int pageIndex = 0;
        switch (pageType) {
            case INDEX:
                pageIndex = 1;
                break;
            case LIST:
                pageIndex = 2;
                break;
            case FINANCE_DETAIL:
                pageIndex = 3;
                break;
            case FINANCEPLAN_DETAIL:
                pageIndex = 4;
                break;
            case GALLERY:
                pageIndex = 5;
                break;
            case CONFIG_DETAIL:
                pageIndex = 6;
                break;
            case FULL_PRICE_DETAIL:
                pageIndex = 7;
                break;
        }
        return pageIndex;
    }

    /**
     * communityCity takes precedence over the page: true gives "community_type" even on INDEX;
     * false with isIndexOrList true gives "reversion_type"; false with false gives "normal". These
     * strings must match the cases in OnlineViewComponent.createViewFor.
     */
    public static String resolveTypeKey(boolean communityCity, boolean isIndexOrList) {
        return communityCity ? "community_type" : (isIndexOrList ? "reversion_type" : "normal");
    }
}

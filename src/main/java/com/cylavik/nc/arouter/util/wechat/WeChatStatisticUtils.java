/*
 * Routes add-WeChat show and click analytics and builds openapi URLs for the guide and coupon
 * dialogs. track drops any event that lacks a fragment, page key or module. Otherwise it builds
 * the mti string, looks up the page type and commits a WeChatAddTrack.
 */
package com.cylavik.nc.arouter.util.wechat;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.cylavik.statistic.StatisticTrack;

import java.util.HashMap;
import java.util.Map;

public class WeChatStatisticUtils {
    /**
     * Holds only the index and detail page keys. Any other key maps to a null page type.
     */
    private static final Map<String, StatisticTrack.IPageType> PAGE_TYPE_MAP = new HashMap<>();

    static {
        PAGE_TYPE_MAP.put(PageKey.INDEX.getPageKeyCode(), PageType.INDEX);
        PAGE_TYPE_MAP.put(PageKey.DETAIL.getPageKeyCode(), PageType.DETAIL);
    }

    public static StatisticTrack.IPageType getPageType(String pageKey) {
        if (TextUtils.isEmpty(pageKey)) {
            return null;
        }
        return PAGE_TYPE_MAP.get(pageKey);
    }

    static void track(Fragment fragment, StatisticTrack.StatisticTrackType statisticTrackType, String pageKey, String module, String position, String extra) {
        // Position and extra may be empty, but an empty page key or module means no event is sent.
        if (fragment == null || TextUtils.isEmpty(pageKey) || TextUtils.isEmpty(module)) {
            return;
        }
        String mti = Mti.getInstance().buildMti(pageKey, module, position);
        WeChatAddTrack weChatAddTrack = new WeChatAddTrack(fragment, statisticTrackType, getPageType(pageKey), mti, extra);
        weChatAddTrack.commit();
    }

    public static void trackShow(Fragment fragment, String pageKey, String module, String position, String extra) {
        track(fragment, StatisticTrack.StatisticTrackType.SHOW, pageKey, module, position, extra);
    }

    public static void trackClick(Fragment fragment, String pageKey, String module, String position, String extra) {
        track(fragment, StatisticTrack.StatisticTrackType.CLICK, pageKey, module, position, extra);
    }


    /**
     * A null or empty url is returned unchanged. Otherwise four mti parameters are added in a
     * fixed order, with null values passed as empty strings.
     */
    public static String appendMtiParams(String url, String pageKey, String tag, String position, String extra) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String urlNew;
        urlNew = Utils.appendQueryParamOrSelf(url, "mtiPageKey", Utils.nullToEmpty(pageKey));
        urlNew = Utils.appendQueryParamOrSelf(urlNew, "mtiModuleId", Utils.nullToEmpty(tag));
        urlNew = Utils.appendQueryParamOrSelf(urlNew, "mtiPosition", Utils.nullToEmpty(position));
        urlNew = Utils.appendQueryParamOrSelf(urlNew, "mtiExtra", Utils.nullToEmpty(extra));
        return urlNew;
    }

    /**
     * The guide dialog URL carries the source as its only parameter.
     */
    public static String buildGuideAddWeChatUrl(String source){
        Map<String,String> map = new HashMap();
        map.put("source",source);
        return ArouterUtil.buildOpenApiUrl("guideAddWeChat",map);
    }


    /**
     * The coupon dialog URL carries the couponId and pageKey keys that CouponAddWeChatDialog reads
     * from its Bundle.
     */
    public static String buildCouponAddWeChatUrl(String couponId,String pageKey){
        Map<String,String> map = new HashMap();
        map.put("couponId",couponId);
        map.put("pageKey",pageKey);
        return ArouterUtil.buildOpenApiUrl("couponAddWeChat",map);
    }



}

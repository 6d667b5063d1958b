/*
 * Reads remote switches and values from the "newcar_config" group of TechConfigHelper and turns
 * their strings into booleans and numbers. One more switch is read from a beacon value keyed by a
 * search experiment id. Every method asks the helper afresh on each call, so callers see whatever
 * it holds at that moment, and nothing is kept here.
 */
package com.cylavik.nc.core.util.tech;

import android.text.TextUtils;

import com.cylavik.nc.core.util.ExperimentUtils;

import common.core.base.Common;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.techconfig.TechConfigHelper;

public class TechConfigUtils {

    /**
     * Only the exact string "1" enables it; null, empty or any other text returns false.
     */
    public static boolean isWeChatLiveOpen() {
        return "1".equals(TechConfigHelper.getInstance().getStringConfigValue("newcar_config", "open_wechat_live"));
    }

    /**
     * 对应后台标签，引导页加载中时隐藏跳过按钮；only "1" turns it on.
     */
    public static boolean isHideSkipOnLoading() {
        return "1".equals(TechConfigHelper.getInstance().getStringConfigValue("newcar_config", "hide_skip_on_loading"));
    }

    /**
     * 对应后台标签，权限设置开关，未配置时默认开启
     */
    public static boolean isPermissionSetEnabled() {
        // Unlike the other switches, a missing or empty value counts as enabled; once set, only
        // "1" keeps it on, so "0" or "true" both turn it off.
        String status = TechConfigHelper.getInstance().getStringConfigValue("newcar_config", "set_permission");
        if (TextUtils.isEmpty(status)) {
            return true;
        }
        return "1".equals(status);
    }

    /**
     * 对应后台标签，网络超时时间
     */
    public static int getNetworkTimeout() {
        return TechConfigHelper.getInstance().getIntConfigValue("newcar_config", "network_timeout");
    }

    /**
     * 对应后台标签，列表页预加载缓存有效期
     */
    public static long getPreloadCacheExpiration() {
        String expiration = TechConfigHelper.getInstance().getStringConfigValue("newcar_config", "preload_cache_expiration");
        // No unit is applied here. An empty value gives 0; text that Long.parseLong rejects, such
        // as "abc" or "1.5", prints a stack trace and also gives 0, while "600" returns 600.
        if (TextUtils.isEmpty(expiration)) {
            return 0;
        }
        try {
            return Long.parseLong(expiration);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 根据实验号判断是否能够走预加载
     */
    public static boolean isPreloadListEnabled() {
        // The beacon value must be a JSON object whose "preload_list_enabled" field is "1", e.g.
        // {"preload_list_enabled":"1"}. optString turns a missing field into "", which gives
        // false, and malformed JSON is logged and also gives false.
        final String experimentId = ExperimentUtils.getSearchExperimentId(Common.getInstance().getApplication());
        String ret = TechConfigHelper.getInstance().getBeaconValue(experimentId);

        if (TextUtils.isEmpty(ret)) {
            return false;
        } else {
            try {
                JSONObject retJson = new JSONObject(ret);
                String isOpen = retJson.optString("preload_list_enabled");
                if ("1".equals(isOpen)) {
                    return true;
                }
            } catch (JSONException e) {
                GLog.e("TechConfigUtils", "check carList preload exception: " + e.toString());
            }
            return false;
        }
    }
}

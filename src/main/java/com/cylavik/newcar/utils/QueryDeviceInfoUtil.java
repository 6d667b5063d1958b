/*
 * Collects device, city, user, channel, version and carrier values into a string map and returns
 * it as JSON. A failure while gathering them returns an empty string instead. The one exception is
 * a failed session id lookup, which only drops that key.
 */
package com.cylavik.newcar.utils;

import android.text.TextUtils;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AppUtil;
import com.cylavik.nc.core.util.CarriesUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.statistic.StatisticHelper;

import common.core.base.Common;
import common.core.config.Config;
import common.core.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 该类用于提供结构化的app的信息
 */
public class QueryDeviceInfoUtil {
    public static String buildDeviceInfo() {
        // A HashMap, so key order in the JSON is not fixed, and a later put with the same key
        // overwrites an earlier one.
        Map<String, String> deviceInfo = new HashMap<String, String>();
        try {
            deviceInfo.put("device_id", PhoneInfoHelper.IMEI);
            deviceInfo.put("city_id", CityInfoHelper.getInstance().getSelectCityIdString());
            deviceInfo.put("city_domain", CityInfoHelper.getInstance().getSelectCityDomain());
            deviceInfo.put("token", UserHelper.getInstance().getToken());
            deviceInfo.put("app_id", String.valueOf(49));
            Map<String, String> customMap = Config.getInstance().getChannelMap();
            if (!Utils.isMapEmpty(customMap)) {
                for (Map.Entry<String, String> entry : customMap.entrySet()) {
                    String paramKey = entry.getKey();
                    // Only channel keys starting with ca_ are copied, renamed by toAppParamKey.
                    if (!TextUtils.isEmpty(paramKey) && paramKey.startsWith("ca_")) {
                        deviceInfo.put(toAppParamKey(paramKey), entry.getValue());
                    }
                }
            }

            // 自定义的渠道
            String[] channels = Config.getInstance().getSavedChannelParts();
            // These two puts come after the loop, so they override a copied ca_s or ca_n key.
            // Fewer than two saved parts throws, and the outer catch turns that into an empty
            // result.
            deviceInfo.put("app_cas", channels[0]);
            deviceInfo.put("app_can", channels[1]);

            deviceInfo.put("version_id", AppUtil.getVersionName());
            deviceInfo.put("os", "Android");
            // 获取用户使用的移动网络运营商
            deviceInfo.put("carrier", CarriesUtil.getCarrierName(Common.getInstance().getContext()));

            try {
                deviceInfo.put("session_id", StatisticHelper.getInstance().getSessionId());
            } catch (Exception e) {
                GLog.f("QueryDeviceInfoUtil", e.getMessage());
            }

            return GsonUtil.getInstance().toJson(deviceInfo);
        } catch (Exception e) {
            GLog.f("QueryDeviceInfoUtil", e.getMessage());
        }
        return "";
    }

    public static String toAppParamKey(String key) {
        // Adds app_ and removes only the first underscore; for example, ca_source becomes
        // app_casource.
        return "app_" + key.replaceFirst("_", "");
    }
}

/*
 * Builds the header map and the basic parameter map that NewCarInterceptor attaches to requests.
 * Both maps are created fresh on each call from PhoneInfoHelper device info and from user, city,
 * channel and tracking state. Nothing is cached, so per-request values such as X-Request-ID change
 * on every call.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.AppUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.statistic.KmpTrackHelper;

import common.core.base.Common;
import common.core.config.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 给网络请求添加通用信息
 */
public class RequestUtils {
    /**
     * For example, version 1.0, osv 10 and density 3 give "newcar_android/1.0(Android;10;dpi/3)".
     */
    public static String getUserAgent() {
        return "newcar_android/" + PhoneInfoHelper.versionName + "(Android;" + PhoneInfoHelper.osv + ";dpi/"
                + PhoneInfoHelper.density + ")";
    }

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("contentformat", "json2");
        headers.put("User-Agent", getUserAgent());
        headers.put("X-Request-ID", Utils.generateUuid());
        headers.put("versionId", PhoneInfoHelper.versionName);
        headers.put("model", PhoneInfoHelper.model);
        // Added regardless of login state.
        headers.put("enPhone", UserHelper.getInstance().getEnPhone());
        return headers;
    }

    public static Map<String, String> getBasicParams() {
        Map<String, String> basicParams = new HashMap<>();

        // A null IMEI becomes an empty deviceId rather than being left out.
        basicParams.put("deviceId", PhoneInfoHelper.IMEI == null ? "" : PhoneInfoHelper.IMEI);
        basicParams.put("dpi", "" + PhoneInfoHelper.density);
        basicParams.put("screenWH", PhoneInfoHelper.screenWidth + "X" + PhoneInfoHelper.screenHeight);
        basicParams.put("osv", "" + PhoneInfoHelper.osv);
        basicParams.put("model", PhoneInfoHelper.model);
        basicParams.put("platform", PhoneInfoHelper.platform);
        basicParams.put("versionId", AppUtil.getVersionName());
        basicParams.put("net", PhoneInfoHelper.netType);
        if (Common.getInstance().isDebug()) {
            basicParams.put("debug", "1");
        }

        // Channel entries with empty keys are skipped. The rest go in after the device fields, so
        // a channel key with the same name replaces the earlier value whenever putIfNotEmpty
        // stores it.
        Map<String, String> getChannels = Config.getInstance().getChannelMap();
        if(getChannels != null && getChannels.size() > 0) {
            Set<String> keys = getChannels.keySet();
            for (String key : keys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                Utils.putIfNotEmpty(basicParams, key, getChannels.get(key));
            }
        }

        // Concatenating "" turns the city id into a string before the emptiness check.
        Utils.putIfNotEmpty(basicParams, "cylavik_city", CityInfoHelper.getInstance().getSelectCityId() + "");
        if (UserHelper.getInstance().isLoggedIn()) {
            Utils.putIfNotEmpty(basicParams, "token", UserHelper.getInstance().getToken());
        }

        // appId is put unconditionally after the channel entries, so it always replaces a channel
        // key of the same name.
        basicParams.put("appId", "49");

        Utils.putIfNotEmpty(basicParams, "kmp", KmpTrackHelper.getInstance().getKmp());

        return basicParams;
    }
}

/*
 * Builds the headers and common parameters sent with app requests from PhoneInfoHelper, device
 * ids, channel config, the selected city and the login state. Both maps are rebuilt on every call,
 * so the request id and token reflect the moment of the request. AppSignInterceptor is the
 * consumer of both.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.MacAddressCache;
import com.cylavik.nc.core.util.UrlSigner;

import common.core.ids.DeviceIds;
import common.core.base.AppManager;
import common.core.config.Config;

import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 请求的参数
 */

public class RequestParams {

    public static String getUserAgent() {
        // Example: versionName 1.0, osv 9 and density 480 give
        // newcar_android/1.0(Android;9;dpi/480).
        return "newcar_android/" + PhoneInfoHelper.versionName + "(" + "Android;" + PhoneInfoHelper.osv
                + ";dpi/" + PhoneInfoHelper.density + ")";
    }

    /**
     * 获取请求消息头
     */
    public static Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("contentformat", "json2");
        map.put("User-Agent", getUserAgent());
        // A new UUID is made on each call, so every request carries its own id.
        map.put("X-Request-ID", CommonUtils.generateUuid());
        map.put("versionId", PhoneInfoHelper.versionName);
        map.put("model", PhoneInfoHelper.model);
        return map;
    }


    /**
     * 获取公共的Param
     */
    public static Map<String, String> getCommonParams() {
        // A null IMEI is sent as an empty deviceId rather than left out.
        Map<String, String> map = new HashMap<>();

        /* 设备标识 **/
        map.put("deviceId", PhoneInfoHelper.IMEI == null ? "" : PhoneInfoHelper.IMEI);
        map.put("mac", MacAddressCache.getMacAddress());
        map.put("dpi", PhoneInfoHelper.density + "");
        map.put("screenWH", PhoneInfoHelper.screenWidth + "X" + PhoneInfoHelper.screenHeight);
        map.put("osv", PhoneInfoHelper.osv + "");
        map.put("model", PhoneInfoHelper.model);
        map.put("platform", PhoneInfoHelper.platform);
        map.put("versionId", UrlSigner.getVersionId());
        map.put("net", PhoneInfoHelper.netType);
        // lat and lng are filled with the primary and secondary ids from DeviceIds.
        map.put("lat", DeviceIds.getInstance().getPrimaryId());
        map.put("lng", DeviceIds.getInstance().getSecondaryId());

        if (AppManager.getInstance().isDebuggable()) {
            map.put("debug", "1");
        }

        /* 推广渠道 */
        Map<String, String> channelMap = Config.getInstance().getChannelMap();
        // Channel entries come after the device fields, so a channel key that matches one of them
        // replaces it. Entries with empty keys are skipped, and values go through putIfNotEmpty.
        if (channelMap != null && channelMap.size() > 0) {
            for (String key : channelMap.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                CommonUtils.putIfNotEmpty(map, key, channelMap.get(key));
            }
        }

        /* 城市标识 **/
        String cityId = CitySelectionStore.getInstance().getSelectCityId() + "";
        CommonUtils.putIfNotEmpty(map, "cylavik_city", cityId);

        /* Token 登录凭证 **/
        if (UserSession.getInstance().isLoggedIn()) {
            // The token is sent only while logged in, and it passes through putIfNotEmpty like the
            // city id.
            CommonUtils.putIfNotEmpty(map, "token", UserSession.getInstance().getToken());
        }

        // Set last, so it overrides any channel entry named appId.
        map.put("appId", "49");
        return map;
    }

}

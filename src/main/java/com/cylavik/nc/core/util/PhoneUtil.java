/*
 * Builds call requests and places phone calls. requestWithExtra passes these values to
 * CallDispatcher.requestCall: the city, a JSON string of channel values, a fixed default number,
 * the comma-joined device ids, the session user's phone and an optional mobile.
 * dialPhoneWithCallback commits a tracking event when one is given, then opens the dialer through
 * an ACTION_VIEW tel: intent.
 */
package com.cylavik.nc.core.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import common.core.base.AppManager;
import common.core.config.Config;
import common.core.ids.DeviceIds;
import common.core.network.ApiRequest;

import com.cylavik.nc.core.network.call.CallDispatcher;
import com.cylavik.nc.core.track.BaseDynamicPhoneClickTrack;
import com.cylavik.nc.core.user.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PhoneUtil {

    private static CallDispatcher requestService = new CallDispatcher();

    public static ApiRequest<String> requestDefault(String city) {
        return requestWithExtra(city, "");
    }

    public static ApiRequest<String> requestWithExtra(String city, String mobile) {
        return new CallDispatcher().requestCall(city, buildRequestExtras(), "4001234567",
                getClientIds(), UserSession.getInstance().getPhone(), mobile);
    }

    private static String getClientIds() {
        List<String> strings = new ArrayList<>();
        strings.add(DeviceIds.getInstance().getPrimaryId());
        strings.add(DeviceIds.getInstance().getSecondaryId());
        // Joins the primary and secondary ids with a comma; for example, "a" and "b" give "a,b".
        return CommonUtils.join(",", strings.toArray(new String[]{}));
    }

    private static String buildRequestExtras() {
        String tuiaId = "";
        Map<String, String> channelMap = Config.getInstance().getChannelMap();
        try {
            JSONObject jsonObject = new JSONObject();
            // A null or empty channel map returns "" with no platform key. Otherwise every
            // non-empty key is copied, and "platform" is then set to "5", replacing a channel
            // entry of that name. For example, {src: x} gives {"src":"x","platform":"5"}.
            if (channelMap != null && channelMap.size() > 0) {
                for (String key : channelMap.keySet()) {
                    {
                        if (!TextUtils.isEmpty(key)) {
                            jsonObject.put(key, channelMap.get(key));
                        }
                    }
                }
                jsonObject.put("platform", "5");
                tuiaId = jsonObject.toString();
            }
        } catch (Exception ignore) {
        }
        return tuiaId;
    }

    /**
     * 拨打电话
     */
    public static void dialPhone(String key) {
        dialPhoneWithCallback(key, null);
    }

    /***
     * 拨打电话
     * @param key 电话号码，为空时拨打默认客服电话
     * @param track 拨打前提交的埋点，可为空
     */
    public static void dialPhoneWithCallback(String key, BaseDynamicPhoneClickTrack track) {
        // A null or empty key falls back to the default number, and the tracking event records
        // that fallback number too.
        String tel = TextUtils.isEmpty(key) ? "4001234567" : key;

        if (null != track) {
            track.setPhoneNumber(tel).commit();
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + tel));
            // NEW_TASK is needed because the application context, not an Activity, starts the
            // intent. A failure, such as no app that can handle tel:, is printed and ignored.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getInstance().getAppContext().startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}

/*
 * Reports events to Sentry through SentryTrackManager. track calls captureError when there are no
 * extras and captureErrorWithExtras otherwise. The public methods build the extras from a single
 * pair, an error code and message, or a Gson JSON element.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.sentry.SentryTrackManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sentry 打点工具类
 */
public class SentryHelper {

    /**
     * sentry打点 无参数
     */
    public static void trackEvent(String eventId, String message) {
        // Both the id and the message are required; either one empty drops the event silently.
        if(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(message)){
            return;
        }
        track(eventId, message, null);
    }

    /**
     * sentry打点 参数和值一一对应 有value
     */
    public static void trackEventWithParam(String eventId, String message, String paramName, String value) {
        // Checks neither id nor message. buildMap returns null for an empty key or value, and
        // track then reports without extras.
        track(eventId, message, buildMap(paramName, value));
    }

    /**
     * sentry打点 多参数情况下
     */
    public static void trackEventWithExtras(String eventId, String message, Map<String, String> params) {
        if(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(message)){
            return;
        }
        // A null or empty map is routed through trackEvent, which repeats the same checks.
        if(Utils.isMapEmpty(params)){
            trackEvent(eventId, message);
        }else{
            track(eventId, message, params);
        }
    }

    /**
     * 构造map
     */
    public static Map<String, String> buildMap(String key, String value) {
        // Returns null, not an empty map, when either part is empty.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return null;
        }
        Map<String, String> maps = new HashMap<>();
        maps.put(key, value);
        return maps;
    }

    /**
     * 构造错误map
     */
    public static Map<String, String> buildErrorMap(int errCode, String errMsg) {
        Map<String, String> maps = new HashMap<>();
        // The code is stored as its decimal string. errMsg is stored as given, even if null.
        maps.put("errorCode", String.valueOf(errCode));
        maps.put("errorMsg", errMsg);
        return maps;
    }

    /**
     * json 转 map
     */
    public static Map<String, String> jsonToMap(JsonElement jsonElement) {
        Map<String, String> maps = new HashMap<>();
        if(jsonElement == null){
            return maps;
        }
        try {
            // Round-trips the Gson element through its JSON text into org.json. A non-object such
            // as an array throws, is caught, and leaves the map empty.
            JSONObject jsonObject = new JSONObject(jsonElement.toString());
            Iterator<String> iter = jsonObject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // Non-string values become their text form, e.g. a nested object becomes its JSON.
                // Entries whose text is empty are skipped.
                String value = jsonObject.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    maps.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maps;
    }

    private static void track(String eventId, String message, Map<String, String> params){
        // A null or empty map means no extras.
        if(Utils.isMapEmpty(params)){
            SentryTrackManager.captureError(eventId, message);
        }else{
            SentryTrackManager.captureErrorWithExtras(eventId, message, params);
        }
    }

}

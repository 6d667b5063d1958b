/*
 * Sends analytics events to SentryReporter. It first drops calls whose event name or number is
 * empty, then picks the parameterless or parameterised report depending on whether a non-empty map
 * remains. Helpers build the parameter maps from a single pair, an error code and message, or the
 * top-level fields of a Gson JSON element.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.cylavik.nc.core.sentry.SentryReporter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 埋点工具类
 */
public class TrackingUtils {

    //无参 -> track(event, eventNo)
    public static void track(String event, String eventNo) {
        if (TextUtils.isEmpty(event) ||
                TextUtils.isEmpty(eventNo)) {
            return;
        }
        sendTrack(event, eventNo, null);
    }

    //一个参数 (key, val) -> track(event, eventNo, params)
    public static void trackWithPair(String event, String eventNo, String key, String val) {
        // The event and number are not checked on this path. When key or value is empty,
        // singleEntryMap returns null, and the event is still sent without parameters.
        sendTrack(event, eventNo, singleEntryMap(key, val));
    }

    //多参数 -> track(event, eventNo, params)
    public static void trackWithParams(String event, String eventNo, Map<String, String> params) {
        if (TextUtils.isEmpty(event) ||
                TextUtils.isEmpty(eventNo)) {
            return;
        }
        // A null or empty map falls back to the parameterless track.
        if (CommonUtils.isEmpty(params)) {
            track(event, eventNo);
            return;
        }
        sendTrack(event, eventNo, params);
    }

    public static Map<String, String> singleEntryMap(String key, String val) {
        if (TextUtils.isEmpty(key) ||
                TextUtils.isEmpty(val)) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        params.put(key, val);
        return params;
    }

    public static Map<String, String> errorParams(int code, String msg) {
        Map<String, String> params = new HashMap<>();
        // The code is stored as its decimal string, e.g. 404 becomes "404".
        params.put("errorCode", String.valueOf(code));
        params.put("errorMsg", msg);
        return params;
    }

    public static Map<String, String> toParamMap(com.google.gson.JsonElement json) {
        Map<String, String> data = new HashMap<>();
        if (json == null) {
            return data;
        }
        try {
            String jsonString = json.toString();
            // Only a JSON object converts. An array or primitive makes the JSONObject constructor
            // throw, which is caught, leaving the map empty.
            org.json.JSONObject json2 = new org.json.JSONObject(jsonString);
            for (Iterator<String> iterator = json2.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                // optString renders nested objects and numbers as strings. Keys whose value comes
                // out empty are dropped.
                String value = json2.optString(key);
                if (!TextUtils.isEmpty(value)) {
                    data.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    private static void sendTrack(String event, String eventNo, Map<String, String> params) {
        // Choosing by emptiness means a null map and an empty map both produce the two-argument
        // report.
        if (CommonUtils.isEmpty(params)) {
            SentryReporter.report(event, eventNo);
        } else {
            SentryReporter.report(event, eventNo, params);
        }
    }
}

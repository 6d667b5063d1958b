/*
 * Helpers for tracking params: a null-or-empty map test used by putAll, and a writer into
 * StatisticHelper's shared common params.
 */
package com.cylavik.nc.track;

import android.text.TextUtils;

import com.cylavik.statistic.StatisticHelper;

import common.core.base.Common;
import common.core.utils.preference.SharePreferenceManager;

import java.util.Map;

import org.json.JSONObject;

public class TrackUtil {
    public static <K, V> boolean isMapEmpty(Map<K, V> map) {
        return map == null || map.size() <= 0;
    }

    public static void putCommonParam(String key, String value) {
        // Both key and value must be non-empty, otherwise nothing is written.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        JSONObject jsonObject = StatisticHelper.getInstance().getCommonParams();
        if (jsonObject == null) {
            return;
        }
        // Under StatisticHelper's lock, which an upload holds while it serializes this object.
        synchronized (StatisticHelper.getInstance()) {
            try {
                jsonObject.put(key, value);
                // Each write also refreshes is_debug, auto_imei when one is stored, and
                // app_launch_num, which defaults to 0.
                jsonObject.put("is_debug", Common.getInstance().isDebug());
                String autoImeiBrand = SharePreferenceManager.getInstance().getString("key_auto_generate_imei");
                if (!TextUtils.isEmpty(autoImeiBrand)) {
                    jsonObject.put("auto_imei", autoImeiBrand);
                }
                jsonObject.put("app_launch_num", SharePreferenceManager.getInstance().getIntOrDefault("key_first_launch_tag", 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

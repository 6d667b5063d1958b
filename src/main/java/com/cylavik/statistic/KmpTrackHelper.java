package com.cylavik.statistic;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * The most recent kmp key/value pairs (at most ten), sent with every tracking event as "tk_kmp"
 * and with requests as "kmp". Setting a key again moves it to the newest end; when full, the
 * oldest pair goes.
 */
public class KmpTrackHelper {
    private static final int MAX_COUNT = 10;
    private static final KmpTrackHelper INSTANCE = new KmpTrackHelper();

    private final LinkedHashMap<String, String> kmps = new LinkedHashMap<>();

    public static KmpTrackHelper getInstance() {
        return INSTANCE;
    }

    private KmpTrackHelper() {
    }

    public synchronized void setKmp(String key, String value) {
        kmps.remove(key);
        if (kmps.size() >= MAX_COUNT) {
            kmps.remove(kmps.keySet().iterator().next());
        }
        kmps.put(key, value);
    }

    /** The pairs as a JSON array [k1, v1, k2, v2, ...], oldest first; "" when there is none. */
    public synchronized String getKmp() {
        if (kmps.isEmpty()) {
            return "";
        }
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> entry : kmps.entrySet()) {
            array.put(entry.getKey());
            array.put(entry.getValue());
        }
        return array.toString();
    }
}

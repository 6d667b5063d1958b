package com.cylavik.nc.im.track;

import android.os.Bundle;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat's tracking parameters, taken from the values the chat was opened with (the car, the
 * scene, the source page...): each value that is set, as text.
 */
public final class IMTrackUtils {

    private IMTrackUtils() {
    }

    public static Map<String, String> bundleToParams(Bundle extras) {
        Map<String, String> params = new HashMap<>();
        if (extras == null) {
            return params;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value != null && !(value instanceof Bundle)) {
                params.put(key, String.valueOf(value));
            }
        }
        return params;
    }

    public static JsonObject buildTrackParams(Bundle extras) {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, String> entry : bundleToParams(extras).entrySet()) {
            json.addProperty(entry.getKey(), entry.getValue());
        }
        return json;
    }
}

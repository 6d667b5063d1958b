/*
 * Gson helpers that check an element's kind before it is read, and read the id, name and gap flags
 * of a module object. The id and name come back as "" instead of null, and a gap flag counts only
 * when it equals 1.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class JsonUtils {
    public static String getId(JsonObject jsonObject) {
        JsonElement item = jsonObject.get("id");
        // A missing, JSON-null or non-primitive "id" gives "", so callers never get null.
        return isValidPrimitive(item) ? item.getAsString() : "";
    }

    public static String getName(JsonObject jsonObject) {
        JsonElement item = jsonObject.get("name");
        return isValidPrimitive(item) ? item.getAsString() : "";
    }

    public static boolean isValidObject(JsonElement jsonElement) {
        // True only for a present, non-null JSON object; the other two checks do the same for
        // primitives and arrays.
        return jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonObject();
    }


    public static boolean isValidPrimitive(JsonElement jsonElement) {
        return jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonPrimitive();
    }

    public static boolean isValidArray(JsonElement jsonElement) {
        return jsonElement != null && !jsonElement.isJsonNull() && jsonElement.isJsonArray();
    }

    public static boolean hasGapTop(JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject.get("header");
        int hasGapTop = 0;
        if (isValidObject(jsonElement)) {
            JsonElement item = jsonElement.getAsJsonObject().get("has_gap_top");
            if (item != null && !item.isJsonNull()) {
                // A non-numeric value makes getAsInt throw, and nothing here catches it.
                hasGapTop = item.getAsInt();
            }
        }

        // Only 1 turns the gap on; a missing header, a missing flag, 0 or any other number give
        // false.
        return hasGapTop == 1;
    }

    public static boolean hasGapBottom(JsonObject jsonObject) {
        JsonElement jsonElement = jsonObject.get("header");
        int hasGapBottom = 0;
        if (isValidObject(jsonElement)) {
            JsonElement item = jsonElement.getAsJsonObject().get("has_gap_bottom");
            if (item != null && !item.isJsonNull()) {
                hasGapBottom = item.getAsInt();
            }
        }

        return hasGapBottom == 1;
    }
}

/*
 * Reads fields and checks types on Gson JSON trees without throwing on absent data. getId and
 * getName return the member's string form only when it exists and is a primitive, and an empty
 * string otherwise. Each type check treats a Java null and a JSON null alike as a mismatch.
 */
package com.cylavik.nc.home.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AgentDataUtil {

    public static String getId(JsonObject jsonObject) {
        JsonElement idElement = jsonObject.get("id");
        // A number or boolean comes back as its string form; an object, an array, a JSON null or a
        // missing key all give an empty string.
        return isJsonPrimitive(idElement) ? idElement.getAsString() : "";
    }

    public static String getName(JsonObject jsonObject) {
        JsonElement nameElement = jsonObject.get("name");
        return isJsonPrimitive(nameElement) ? nameElement.getAsString() : "";
    }

    public static boolean isJsonObject(JsonElement jsonElement) {
        return jsonElement != null && !jsonElement.isJsonNull() &&
                jsonElement.isJsonObject();
    }

    public static boolean isJsonPrimitive(JsonElement jsonElement) {
        return jsonElement != null && !jsonElement.isJsonNull() &&
                jsonElement.isJsonPrimitive();
    }

    public static boolean isJsonArray(JsonElement jsonElement) {
        return jsonElement != null && !jsonElement.isJsonNull() &&
                jsonElement.isJsonArray();
    }

}

/*
 * Parses JSON text into a given class using one shared Gson instance, which is created lazily
 * through a holder class.
 */
package com.cylavik.nc.skin.util;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

public class JsonHelper {

    /**
     * Malformed JSON throws JsonSyntaxException, which the callers in SkinCache catch.
     */
    public static <T> T fromJson(String jsonStr, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return getGson().fromJson(jsonStr, classOfT);
    }

    private static Gson getGson() {
        return GsonHolder.gson;
    }

    /**
     * The holder class is initialized on the first getGson call, which creates the single Gson
     * instance at that point.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

}

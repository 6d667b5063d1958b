/*
 * Wraps one shared Gson instance behind a lazily created singleton and exposes its parse and
 * serialize calls.
 */
package common.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import common.core.base.LazySingleton;

public class GsonUtils {
    // Lazy Singleton Pattern
    private static final LazySingleton<GsonUtils> instance = new LazySingleton<GsonUtils>() {
        // Builds the single instance that getInstance returns through instance.get().
        @Override
        protected GsonUtils create() {
            return new GsonUtils();
        }
    };

    private final Gson gson;

    public static GsonUtils getInstance() {
        return instance.get();
    }

    private GsonUtils() {
        gson = new Gson();
    }


    /**
     * Gson's parse exceptions propagate from this overload and from the Type overload.
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /**
     * Only this overload catches every exception and returns null instead, so callers must handle
     * a null result.
     */
    public <T> T fromJson(JsonElement json, Class<T> classOfT) {
        try {
            return gson.fromJson(json, classOfT);
        } catch (Exception e) {
            return null;
        }
    }

    public <T> T fromJson(String string, Type type) {
        return gson.fromJson(string, type);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

}

/*
 * Shared JSON helpers built on Gson and reached through the one instance that getInstance returns.
 * Serialisation goes either through the reused default Gson field or through a separately built
 * pretty-printing instance. Deserialisation turns a JSON string into a bean, a typed list, a list
 * of maps or a map. Lists of a class known only at run time get their element type either from
 * listType or from converting each array element on its own in jsonToList.
 */
package com.cylavik.im.model.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GsonUtil {
    /**
     * Default Gson shared by the conversion methods of the single instance.
     */
    private Gson gson = new Gson();
    /**
     * Built on the first call to toJsonDisableHtmlEscaping and reused by later calls.
     */
    private Gson gsonHtml;


    private GsonUtil() {

    }

    /**
     * INSTANCE is created when getInstance first touches this class, and class initialisation runs
     * only once.
     */
    private static class SingletonHolder {
        private static final GsonUtil INSTANCE = new GsonUtil();
    }

    public static GsonUtil getInstance() {
        return GsonUtil.SingletonHolder.INSTANCE;
    }

    public String toJson(Object value) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(value);
    }

    public String toJsonDisableHtmlEscaping(Object value) {
        if (gsonHtml == null) {
            // Output is pretty-printed and keeps characters such as < and & literal instead of
            // writing them as Unicode escapes.
            gsonHtml = (new GsonBuilder()).setPrettyPrinting().disableHtmlEscaping().create();
        }

        return gsonHtml.toJson(value);
    }

    public <T> T toBean(String gsonString, Class<T> cls) {
        if (gson != null) {
            gson = new Gson();
        }

        return gson.fromJson(gsonString, cls);
    }

    public <T> List<T> toList(String gsonString, Class<T> cls) {
        if (gson != null) {
            gson = new Gson();
        }

        return (List) gson.fromJson(gsonString, listType(cls));
    }

    /**
     * Builds List<cls> as a run-time ParameterizedType, because a TypeToken written with the type
     * variable T would not carry the concrete class. For String.class, Gson sees List<String>. The
     * owner type is null because List is a top-level type.
     */
    private static Type listType(final Class<?> cls) {
        return new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{cls};
            }

            public Type getRawType() {
                return List.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }

    public <T> List<T> jsonToList(String json, Class<T> cls) {
        ArrayList mList = new ArrayList();
        // getAsJsonArray throws when the top-level JSON is not an array. Otherwise each element is
        // converted on its own with cls.
        JsonArray array = (new JsonParser()).parse(json).getAsJsonArray();
        if (gson == null) {
            gson = new Gson();
        }

        Iterator<JsonElement> iterator = array.iterator();

        while (iterator.hasNext()) {
            JsonElement elem = iterator.next();
            mList.add(gson.fromJson(elem, cls));
        }

        return mList;
    }

    public <K, T> List<Map<K, T>> toListMap(String gsonString) {
        if (this.gson == null) {
            this.gson = new Gson();
        }

        List list = null;
        if (gson != null) {
            // K and T are type variables of this method, so the token describes a list of maps
            // with no concrete key or value classes.
            list = (List) gson.fromJson(gsonString, (new TypeToken<List<Map<K, T>>>() {
            }).getType());
        }

        return list;
    }

    public <K, T> Map<K, T> toMap(String gsonString) {
        if (this.gson == null) {
            this.gson = new Gson();
        }

        Map map = null;
        if (gson != null) {
            map = (Map) gson.fromJson(gsonString, (new TypeToken<Map<K, T>>() {
            }).getType());
        }

        return map;
    }
}

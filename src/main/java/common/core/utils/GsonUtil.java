/*
 * Wraps one lazily created Gson behind a Singleton so that every JSON conversion shares it. Only
 * fromJsonOrNull catches parse errors; the other methods pass Gson's exceptions to the caller.
 */
package common.core.utils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import common.core.base.Singleton;

import java.lang.reflect.Type;

public class GsonUtil {

  private static final Singleton<GsonUtil> instance = new Singleton<GsonUtil>() {
    @Override
    protected GsonUtil createInstance() {
      return new GsonUtil();
    }
  };
  private final Gson gson = new Gson();

  private GsonUtil() {
  }

  public static GsonUtil getInstance() {
    return instance.get();
  }

  public <T> T fromJson(String json, Class<T> typeOfT) {
    return gson.fromJson(json, typeOfT);
  }

  @Nullable
  public <T> T fromJsonOrNull(JsonElement element, Class<T> typeOfT) {
    // Any exception is printed and swallowed, so null means either a failed parse or a JSON null.
    T result = null;
    try {
      result = gson.fromJson(element, typeOfT);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return result;
  }

  public <T> T fromJsonType(String json, Type type) {
    return gson.fromJson(json, type);
  }

  public String toJson(Object obj) {
    return gson.toJson(obj);
  }
}

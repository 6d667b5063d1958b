package io.flutter.plugin.common;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Flutter's method call (the Flutter engine is not served): a method name and its
 * arguments, a Map or a JSONObject, read by key.
 */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, or null when there is none or the arguments are no map. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        return null;
    }
}

package tech.cylavik.component.techconfig.util;

import com.google.gson.Gson;

/**
 * The shared Gson of the tech config.
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}

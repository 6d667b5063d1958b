package com.cylavik.im.gallery;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands large lists from one screen to the next without putting them in an Intent. A value is
 * taken out once.
 */
public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void save(String id, Object object) {
        data.put(id, object);
    }

    public synchronized Object getData(String id) {
        return data.remove(id);
    }
}

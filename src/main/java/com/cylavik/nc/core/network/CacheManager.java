package com.cylavik.nc.core.network;

import java.util.HashMap;
import java.util.Map;

/**
 * The in-memory cache of answers that the list pages keep between loads, by request key.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final Map<String, Object> cache = new HashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        cache.clear();
    }
}

/*
 * Bounded map that evicts the least recently used entries. Access order moves a key to the end on
 * each get or put, and removeEldestEntry drops the head once the size exceeds cacheSize, which is
 * 60 by default.
 */
package com.cylavik.nc.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * LRU Cache
 */
public class LRUCache<K, V> extends LinkedHashMap<K, V> {
    private static final int MAX_CACHE_SIZE = 60;

    private int cacheSize;

    public LRUCache(int cacheSize) {
        super(16, 0.75f, true);

        this.cacheSize = cacheSize;
    }

    public LRUCache() {
        this(MAX_CACHE_SIZE);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (size() > cacheSize) {
            return true;
        }
        return false;
    }
}

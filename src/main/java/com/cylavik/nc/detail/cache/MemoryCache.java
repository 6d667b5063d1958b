/*
 * Keeps decoded images as soft references in a concurrent map keyed by string, so the garbage
 * collector may drop entries under memory pressure. Type-specific work, such as the empty check,
 * release and target size, is handed to the ImageTypeBinder given at construction, which must not
 * be null.
 */
package com.cylavik.nc.detail.cache;

import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 内存缓存，用软引用存储已解码的图片对象，如Bitmap(当然也可以是其它类型)。获取后，可直接进行显示
 *
 * @param <T> 当前被管理的对象类型。如{@link android.graphics.Bitmap}。每个缓存管理器，都必须指定ImageTypeBinder。如{@link BitmapBinder}
 */
public abstract class MemoryCache<T> {

    private final ImageTypeBinder<T> binder;

    /**
     * 用软引用保存缓存对象
     */
    private volatile ConcurrentHashMap<String, SoftReference<T>> cache;

    public MemoryCache(ImageTypeBinder<T> binder) {
        if (binder == null) {
            throw new IllegalArgumentException("a ImageTypeBinder must be set.");
        }
        this.binder = binder;
        cache = new ConcurrentHashMap<>();
    }

    public ImageTypeBinder<T> getBinder() {
        return binder;
    }

    public void setSize(int width, int height) {
        binder.setSize(width, height);
    }

    public void put(String key, T data) {
        // Empty keys, and values the binder reports as empty (for BitmapBinder, null or recycled),
        // are ignored. A put under an existing key replaces the previous entry.
        if (TextUtils.isEmpty(key) || binder.isEmpty(data)) {
            return;
        }
        cache.put(key, new SoftReference<>(data));
    }

    public T get(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        SoftReference<T> refer = cache.get(key);
        T result = null;
        if (refer != null) {
            // Returns null for an empty key, an absent key, or an entry whose soft reference has
            // already been cleared by the collector.
            result = refer.get();
        }
        return result;
    }

    /**
     * Drops the entry under key (the object itself is not released: it may still be shown).
     */
    public void remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            cache.remove(key);
        }
    }

    /**
     * 释放内存
     *
     * @param keyExcept : 被排除的Key
     */
    public void clearExcept(String keyExcept) {
        if (cache == null || cache.size() == 0) {
            return;
        }

        if (binder == null) {
            cache.clear();
            return;
        }
        // Releases every cached object that is still reachable, except the one stored under
        // keyExcept; an empty keyExcept releases them all. Every entry is then removed, including
        // the one for keyExcept, so that object stays alive but must be put again to be found.
        for (Map.Entry<String, SoftReference<T>> entry : cache.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            String currentkey = entry.getKey();
            T data = entry.getValue().get();
            if (data != null && (TextUtils.isEmpty(keyExcept) || !keyExcept.equals(currentkey))) {
                binder.release(data);
            }
        }
        cache.clear();
    }
}

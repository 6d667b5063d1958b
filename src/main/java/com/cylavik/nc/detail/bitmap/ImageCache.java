/*
 * Keeps decoded images in memory keyed by URL, holding each through a SoftReference so the garbage
 * collector may reclaim it under memory pressure. The ImageTypeBinder given at construction
 * decides which values may be stored, sets the load size through resize, and recycles values when
 * evictExcept empties the cache.
 */
package com.cylavik.nc.detail.bitmap;

import android.text.TextUtils;

import com.taobao.weex.dom.SafePutConcurrentHashMap;

import java.lang.ref.SoftReference;
import java.util.Map;

/**
 * 图片内存缓存
 */
public abstract class ImageCache<T> {

    private final ImageTypeBinder<T> binder;

    private volatile SafePutConcurrentHashMap<String, SoftReference<T>> cache;

    public ImageCache(ImageTypeBinder<T> binder) {
        //a cache should be final binded by a binder

        if (binder == null) throw new IllegalArgumentException("a ImageTypeBinder must be set.");

        this.binder = binder;
        cache = new SafePutConcurrentHashMap<>();
    }

    public ImageTypeBinder<T> getBinder() {
        return binder;
    }

    public void resize(int width, int height) {
        binder.resize(width, height);
    }

    /**
     * @param url image url
     * @param t   should be as T
     */
    public void put(String url, T t) {
        // Empty URLs are ignored, and so are values the binder marks invalid, such as null or
        // recycled bitmaps for BitmapBinder.
        if (TextUtils.isEmpty(url) || binder.isInvalid(t))
            return;
        SoftReference<T> ref = new SoftReference<T>(t);
        cache.put(url, ref);
    }


    public T get(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        SoftReference<T> ref = cache.get(url);
        if (ref != null) {
            // Null when the collector has cleared the reference.
            return ref.get();
        }
        return null;
    }

    /**
     * @param exceptUrl image url whose entry is not recycled.
     */
    public void evictExcept(String exceptUrl) {
        if (cache == null || cache.size() == 0)
            return;
        if (binder == null) {
            cache.clear();
            return;
        }
        // Recycles every still-live value except the one stored under exceptUrl. The final clear
        // removes the kept entry from the map as well, so only its pixels survive for the caller.
        for (Map.Entry<String, SoftReference<T>> entry : cache.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                String url = entry.getKey();
                T data = entry.getValue().get();
                //skip exception that might occur due to nullPointer
                if (data == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(exceptUrl) && exceptUrl.equals(url)) {
                    continue;
                }
                binder.recycle(data);
            }
        }
        cache.clear();
    }
}

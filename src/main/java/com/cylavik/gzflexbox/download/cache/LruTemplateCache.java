/*
 * Two-level cache of ResultResource entries: an in-memory LruCache in front of a DiskLruCache
 * under the app's cache directory. A write goes to memory and then to disk, where each key becomes
 * two entries, key plus "content" for the raw bytes and key plus "params" for the serialized
 * BaseTemplateInfo. A read tries memory first and falls back to disk, where a hit is rebuilt into
 * an in-memory stream and stored back into memory. Memory and every caller share one
 * ResultResource and its stream, so streams are rewound before reuse.
 */
package com.cylavik.gzflexbox.download.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.BaseTemplateInfo;
import com.cylavik.gzflexbox.download.cache.lru.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class LruTemplateCache {

    private static final String TAG = "LruTemplateCache";

    /**
     * 请求结果缓存地址: $data/$packageName/cache/CACHE_DIR_NAME
     */
    private static final String CACHE_DIR_NAME = "gzf_flexbox_cache";
    // 默认缓存200M
    private static final int DEFAULT_DISK_CACHE_SIZE = 200 * 1024 * 1024;
    // 内存缓存容量（按条目计数）
    private static final int DEFAULT_MEMORY_CACHE_SIZE = 10 * 1024 * 1024;

    private Context context;
    private DiskLruCache diskLruCache;
    private LruCache<String, ResultResource> memoryCache;

    /**
     * The holder class defers creating the instance until getInstance first runs, and JVM class
     * initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static final LruTemplateCache INSTANCE = new LruTemplateCache();
    }

    private LruTemplateCache() {
        // The app context must already be available from GZFlexBox when getInstance is first
        // called, since the disk directory is derived from it.
        context = GZFlexBox.getInstance().getAppContext();
        if (diskLruCache == null) {
            diskLruCache = generateDiskLruCache();
        }
        if (memoryCache == null) {
            memoryCache = generateLruCache();
        }
    }

    private DiskLruCache generateDiskLruCache() {
        String cacheDir = context.getCacheDir() + File.separator + CACHE_DIR_NAME;
        DiskLruCache lruCache = null;
        // On an IOException the result stays null, and cacheToDisk then skips all disk writes.
        try {
            lruCache = DiskLruCache.open(new File(cacheDir), 492, 1, DEFAULT_DISK_CACHE_SIZE);
        } catch (IOException e) {
            GZFlexBox.logger.e(TAG, e.getMessage());
        }
        return lruCache;
    }

    private LruCache<String, ResultResource> generateLruCache() {
        return new LruCache<String, ResultResource>(DEFAULT_MEMORY_CACHE_SIZE);
    }

    public void cache(String key, ResultResource cache) {
        // Entries without a stream are ignored entirely, so params alone are never cached.
        if (cache == null || cache.getInputStream() == null) {
            return;
        }
        // Memory first, then disk: the disk write reads the stream and rewinds it, leaving the
        // shared entry readable from the start.
        cacheToMemory(key, cache);
        cacheToDisk(key, cache);
    }

    private void cacheToMemory(String key, ResultResource cache) {
        if (TextUtils.isEmpty(key) || cache == null) {
            return;
        }
        GZFlexBox.logger.v(TAG, "cacheToMemory, key -> " + key);
        memoryCache.put(key, cache);
    }

    private void cacheToDisk(String key, ResultResource cache) {
        if (diskLruCache == null || diskLruCache.isClosed()) {
            return;
        }
        try {
            // Rewind first in case a caller already read the stream; content and params go to
            // separate entries, and a failure in one does not undo the other.
            InputStreamUtils.reset(cache.getInputStream());
            cacheContentToDisk(key + CacheUtils.CONTENT_EXT, cache.getInputStream());
            cacheParamsToDisk(key + CacheUtils.CONTENT_PARAMS, cache.getParams());
        } catch (Exception e) {
            GZFlexBox.logger.v(TAG, "cacheToDisk exception -> " + e.getMessage());
        }
    }

    private void cacheParamsToDisk(String key, BaseTemplateInfo params) throws IOException {
        DiskLruCache.Editor editor = diskLruCache.edit(key);
        // writeObject needs params to be serializable; on failure the catch aborts the edit so no
        // partial entry is committed. A null params is written as null and reads back as null.
        try (OutputStream headerOutputStream = editor.newOutputStream(0);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(headerOutputStream)) {
            objectOutputStream.writeObject(params);
            objectOutputStream.flush();
            editor.commit();
        } catch (Exception e) {
            GZFlexBox.logger.v(TAG, "cacheHeaderToDisk exception -> " + e.getMessage());
            if (editor != null) {
                editor.abort();
            }
        }
    }

    /**
     * Copies the stream into the entry in 1024-byte chunks and rewinds it after commit, so the
     * memory entry holding the same stream still starts at zero.
     */
    private void cacheContentToDisk(String key, InputStream input) throws IOException {
        DiskLruCache.Editor editor = diskLruCache.edit(key);
        try (OutputStream outputStream = editor.newOutputStream(0)) {
            byte[] data = new byte[1024];
            int length = input.read(data);
            while (length != -1) {
                outputStream.write(data, 0, length);
                length = input.read(data);
            }
            outputStream.flush();
            editor.commit();
            InputStreamUtils.reset(input);
        } catch (Exception e) {
            GZFlexBox.logger.v(TAG, "cacheContentToDisk exception -> " + e.getMessage());
            if (editor != null) {
                editor.abort();
            }
        }
    }

    public ResultResource getCacheResource(String key) {
        ResultResource cache = getFromMemoryCache(key);
        if (cache != null) {
            GZFlexBox.logger.v(TAG, "get cache from memory -> " + cache.toString());
            return cache;
        }
        GZFlexBox.logger.v(TAG, "get cache from disk");
        return getFromDiskCache(key);
    }

    /**
     * The entry counts as a hit only if its content part exists; params may be missing and then
     * stay null.
     */
    private ResultResource getFromDiskCache(String key) {
        try {
            if (diskLruCache.isClosed()) {
                return null;
            }
            ResultResource session = new ResultResource();
            session.setInputStream(getContentFromDisk(key + CacheUtils.CONTENT_EXT));
            session.putParams(getParamsFromDisk(key + CacheUtils.CONTENT_PARAMS));
            if (session.getInputStream() == null) {
                return null;
            }
            // Promoting the rebuilt entry means the next lookup for this key is served from
            // memory.
            cacheToMemory(key, session);
            return session;
        } catch (Exception e) {
            GZFlexBox.logger.v(TAG, "getFromDiskCache exception -> " + e.getMessage());
        }
        return null;
    }

    private ResultResource getFromMemoryCache(String key) {
        ResultResource cache = memoryCache.get(key);
        // A memory hit is rewound before return so each caller starts reading at the first byte.
        if (cache != null) {
            InputStream inputStream = cache.getInputStream();
            if (inputStream != null) {
                InputStreamUtils.reset(inputStream);
                return cache;
            }
        }
        return null;
    }


    private InputStream getContentFromDisk(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
        if (snapshot != null) {
            InputStream inputStream = snapshot.getInputStream(0);
            // copy buffers the snapshot's stream fully and closes it, giving a stream that reset
            // can rewind later.
            return InputStreamUtils.copy(inputStream);
        }
        return null;
    }

    private BaseTemplateInfo getParamsFromDisk(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
        if (snapshot != null) {
            try (ObjectInputStream objectInputStream = new ObjectInputStream(snapshot.getInputStream(0))) {
                Object obj = objectInputStream.readObject();
                // Anything other than a BaseTemplateInfo, including a stored null or a read
                // failure, results in null.
                if (obj instanceof BaseTemplateInfo) {
                    return (BaseTemplateInfo) obj;
                }
            } catch (Exception e) {
                GZFlexBox.logger.v(TAG, "getParamsFromDisk exception -> " + e.getMessage());
            }
        }
        return null;
    }

    public static LruTemplateCache getInstance() {
        return LruTemplateCache.SingletonHolder.INSTANCE;
    }
}

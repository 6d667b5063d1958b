/*
 * Caches web resources in two tiers, an in-memory LruCache of CacheEntry objects in front of a
 * DiskLruCache, reached through one lazily built instance. A put stores the entry in memory and
 * then writes its content and headers to disk as two separate disk entries. A get tries memory
 * first and, on a miss, rebuilds the entry from disk and promotes it to memory. Stored streams are
 * rewound rather than consumed, and callers get buffered copies, with the entry object serving as
 * the lock around each rewind-and-read.
 */
package com.cylavik.nc.webviewopt.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.cylavik.nc.webviewopt.WebOptEngine;
import com.jakewharton.disklrucache.DiskLruCache;
import com.cylavik.nc.webviewopt.util.WebOptLogger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class ResourceCacheManager {

    private DiskLruCache diskCache;
    /**
     * Android's LruCache with the default sizeOf counts each entry as 1, so the limit set in
     * createMemoryCache is a number of entries, not bytes.
     */
    private LruCache<String, CacheEntry> memoryCache;

    private Context context;

    private ResourceCacheManager() {
        // The engine's runtime must be set (WebOptEngine.init) before the first getInstance call, because the singleton
        // is built then.
        context = WebOptEngine.getInstance().getRuntime().getContext();

        if (diskCache == null) {
            diskCache = openDiskCache();
        }
        if (memoryCache == null) {
            memoryCache = createMemoryCache();
        }
    }

    private DiskLruCache openDiskCache() {
        File dir = new File(context.getCacheDir() + File.separator + "webview_cache");
        try {
            // App version 1 and one value per key; the 200 * 1024 * 1024 = 209,715,200-byte limit
            // covers content and header entries together, evicting least recently used ones beyond
            // it.
            return DiskLruCache.open(dir, 1, 1, 200 * 1024 * 1024);
        } catch (IOException e) {
            WebOptLogger.verbose("generateDiskLruCache exception -> " + e.getMessage());
            return null;
        }
    }

    private LruCache<String, CacheEntry> createMemoryCache() {
        return new LruCache<>(10 *1024 * 1024);
    }


    /**
     * 添加缓存
     * 可以建立多级缓存：内存缓存、LRU硬盘缓存。
     */
    public void put(final String key, final CacheEntry value) {
        if (value == null || value.getContent() == null) {
            return;
        }
        cacheToMemory(key, value);
        cacheToDisk(key, value);
    }

    private void cacheToMemory(final String key, final CacheEntry value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            WebOptLogger.verbose("cacheToMemory, key -> " + key);

            memoryCache.put(key, value);
        }
    }

    private void cacheToDisk(final String key, final CacheEntry value) {
        if (diskCache == null || diskCache.isClosed()) {
            return;
        }
        // The entry stored in memory is this same object, so locking it stops a concurrent
        // getFromMemory from reading or rewinding the shared stream mid-write.
        synchronized (value) {
        try {
            // Rewinds in case the stream was read before put; only a ByteArrayInputStream rewinds,
            // so other streams are written from their current position.
            StreamUtils.resetStream(value.getContent());
            // For key "abc" the content goes to disk key "abccontent" and the headers to
            // "abcheader"; a content failure is logged in the helper and the headers are still
            // written.
            cacheContentToDisk(key + "content", value.getContent());
            cacheHeaderToDisk(key + "header", value.getHeaders());
        } catch (Exception e) {
            WebOptLogger.verbose("cacheToDisk exception -> " + e.getMessage());
        }
        }
    }

    private void cacheHeaderToDisk(String key, HashMap<String, String> headers) throws IOException {
        // DiskLruCache returns null while another editor is open on the key; the resulting
        // NullPointerException lands in the catch below, whose null check then skips the abort.
        DiskLruCache.Editor edit = diskCache.edit(key);
        try (OutputStream stream = edit.newOutputStream(0);
             ObjectOutputStream objectStream = new ObjectOutputStream(stream)) {
            // Java serialization of the whole map; a null map is written as a null object, which
            // readHeadersFromDisk later turns into null headers.
            objectStream.writeObject(headers);
            objectStream.flush();
            edit.commit();
        } catch (Exception e) {
            WebOptLogger.verbose("cacheHeaderToDisk exception -> " + e.getMessage());
            if (edit != null) {
                edit.abortUnlessCommitted();
            }
        }
    }

    private void cacheContentToDisk(String key, InputStream content) throws IOException {
        DiskLruCache.Editor edit = diskCache.edit(key);
        try (OutputStream outStream = edit.newOutputStream(0)) {
            byte[] buffer = new byte[1024];
            int read;

            while ((read = content.read(buffer)) != -1) {
                outStream.write(buffer, 0, read);
            }
            outStream.flush();
            edit.commit();
            // Rewinds after copying so the entry already placed in memory still serves from its
            // first byte.
            StreamUtils.resetStream(content);
        } catch (Exception e) {
            WebOptLogger.verbose("cacheContentToDisk exception -> " + e.getMessage());
            if (edit != null) {
                edit.abortUnlessCommitted();
            }
        }
    }

    /**
     * 获取缓存
     * 按照先从内存缓存中查找，如果没有再从硬盘缓存中查找。
     */
    public CacheEntry get(String key) {
        CacheEntry value = getFromMemory(key);
        if (value != null) {
            WebOptLogger.verbose("get cache from memory -> " + value.toString());
            return value;
        } else {
            WebOptLogger.verbose("get cache from disk");
            return getFromDiskCache(key);
        }
    }

    private CacheEntry getFromDiskCache(String key) {
        try {
            if (diskCache.isClosed()) {
                return null;
            }
            CacheEntry result = new CacheEntry();
            result.setContent(readContentFromDisk(key + "content"));
            result.setHeaders(readHeadersFromDisk(key + "header"));
            // Content decides the hit: without the content entry the lookup misses even when
            // headers exist, while missing headers still give a hit.
            if (result.getContent() == null) {
                return null;
            }
            cacheToMemory(key, result);
            // Hands back a copy from memory so the caller never holds the stream kept in the
            // memory tier; if memory skipped the entry because the key is empty, the disk-built
            // entry is returned.
            CacheEntry copy = getFromMemory(key);
            return copy != null ? copy : result;
        } catch (Exception e) {
            WebOptLogger.verbose("getFromDiskCache exception -> " + e.getMessage());
        }
        return null;
    }

    private CacheEntry getFromMemory(String key) {
        CacheEntry result = memoryCache.get(key);
        if (result != null) {
            InputStream content = result.getContent();
            if (content != null) {
                // Every hit gets its own copy of the stream, starting at the first byte.
                synchronized (result) {
                    StreamUtils.resetStream(content);
                    CacheEntry copy = new CacheEntry();
                    // bufferStream drains the stored stream and closes it; closing a
                    // ByteArrayInputStream has no effect, so after the rewind below the stored
                    // entry is still readable.
                    copy.setContent(StreamUtils.bufferStream(content));
                    copy.setHeaders(result.getHeaders());
                    StreamUtils.resetStream(content);
                    return copy;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    private InputStream readContentFromDisk(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = diskCache.get(key);
        if (snapshot != null) {
            // Copies the whole snapshot value into a byte array, giving a rewindable stream
            // independent of the snapshot.
            return StreamUtils.bufferStream(snapshot.getInputStream(0));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, String> readHeadersFromDisk(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = diskCache.get(key);
        if (snapshot != null) {
            try (ObjectInputStream objectStream = new ObjectInputStream(snapshot.getInputStream(0))) {
                Object o = objectStream.readObject();
                if (o instanceof HashMap) {
                    return (HashMap<String, String>) o;
                }
            } catch (Exception e) {
                WebOptLogger.verbose("getHeadersFromDisk exception -> " + e.getMessage());
            }
        }
        return null;
    }

    private static class InstanceHolder {
        /**
         * Built on the first getInstance call, when the JVM initializes this holder class, which
         * runs once even with concurrent callers; if the constructor throws, the class fails to
         * initialize and later calls fail too.
         */
        private static final ResourceCacheManager INSTANCE = new ResourceCacheManager();
    }

    public static ResourceCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }
}

/*
 * Two-level cache of response bodies and headers behind a lazily created singleton: entries go to
 * an in-memory LruCache and to a DiskLruCache in the app cache directory. On disk each key is
 * split into a content entry and a separately serialized header entry. Reads try memory, then
 * disk, and a disk hit is copied back into memory. A cached ResultResource holds one stream shared
 * by all readers, so every read rewinds it and returns a fresh copy, and writes and copies lock on
 * the entry.
 */
package com.cylavik.nc.webviewopt.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import com.cylavik.nc.webviewopt.WebOptEngine;
import com.jakewharton.disklrucache.DiskLruCache;
import com.cylavik.nc.webviewopt.util.EngineLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class LruWebCache {
    private LruCache<String, ResultResource> memoryCache;
    private DiskLruCache diskCache;
    private Context context;

    private LruWebCache() {
        // WebOptEngine must have been initialized with a runtime before the first getInstance
        // call, since the runtime's context is dereferenced here.
        context = WebOptEngine.getInstance().getRuntime().getContext();

        if(diskCache == null) {
            // If opening fails this stays null; puts then skip the disk, and disk reads fail into
            // the catch in getFromDisk and return null.
            diskCache = createDiskCache();
        }

        if (memoryCache == null) {
            memoryCache = createMemoryCache();
        }
    }

    /**
     * 创建磁盘缓存工具
     * @return DiskLruCache
     */
    private DiskLruCache createDiskCache() {
        String path = context.getCacheDir() + File.separator + "webview_cache";
        try {
            // App version 1 and one value per entry; the directory is capped at 200 MB, beyond
            // which DiskLruCache evicts least recently used entries.
            return DiskLruCache.open(new File(path), 1, 1, 200l * 1024 * 1024);
        } catch (IOException e) {
            EngineLog.logVerbose("generateDiskLruCache exception -> " + e.getMessage());
            return null;
        }
    }

    /**
     * 创建内存缓存工具
     * @return LruCache<String, ResultResource>
     */
    private LruCache<String, ResultResource> createMemoryCache() {
        // sizeOf is not overridden, so LruCache counts each entry as 1 and this limit caps the
        // number of entries, not bytes.
        return new LruCache<>(10 * 1024 * 1024);
    }

    /**
     * 存缓存，包括内存缓存和磁盘缓存
     * @param key key
     * @param value 缓存内容
     */
    public void put(String key, ResultResource value) {
        // Entries without a body are dropped, so a headers-only resource is never cached.
        if(value == null || value.getContent() == null) {
            return;
        }

        // Memory keeps the caller's object and its stream; the disk write then drains that same
        // stream and rewinds it so it stays readable.
        putMemory(key, value);

        putDisk(key, value);
    }

    /**
     * 存内存
     * @param key key
     * @param value 缓存内容
     */
    private void putMemory(String key, ResultResource value) {
        if(!TextUtils.isEmpty(key) && value != null) {
            EngineLog.logVerbose("cacheToMemory, key -> " + key);
            memoryCache.put(key, value);
        }
    }

    /**
     * 存磁盘
     * @param key key
     * @param value 缓存内容
     */
    private void putDisk(String key, ResultResource value) {
        if(diskCache != null && !diskCache.isClosed()) {
            // Locks on the entry, the same lock getFromMemory takes, so a disk write and a copy
            // never read the shared stream at once; the stream is rewound first in case it was
            // already read.
            synchronized (value) {
            try {
                // 拆分存储
                InputStreamUtils.resetStream(value.getContent());
                String contentKey = key + "content";
                writeContentToDisk(contentKey, value.getContent());
                String headerKey = key + "header";
                writeHeadersToDisk(headerKey, value.getHeaders());
            } catch (Exception e) {
                EngineLog.logVerbose("cacheToDisk exception -> " + e.getMessage());
            }
            }
        }
    }

    /**
     * 写磁盘缓存的头信息
     * @param headerKey 头key
     * @param headers 头信息
     * @throws IOException 获取编辑器失败
     */
    private void writeHeadersToDisk(String headerKey, HashMap<String, String> headers) throws IOException {
        // edit returns null while another edit of the same key is open; the exception that follows
        // is caught and nothing is written. Headers use Java serialization, which also stores a
        // null map.
        DiskLruCache.Editor editor = diskCache.edit(headerKey);
        try (OutputStream os = editor.newOutputStream(0);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(os)){
            objectOutputStream.writeObject(headers);
            objectOutputStream.flush();
            editor.commit();
        } catch (Exception e) {
            EngineLog.logVerbose("cacheHeaderToDisk exception -> " + e.getMessage());
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        }
    }

    /**
     * 写磁盘缓存的内容
     * @param contentKey 内容key
     * @param contentStream 内容
     * @throws IOException 获取编辑器失败
     */
    private void writeContentToDisk(String contentKey, InputStream contentStream) throws IOException {
        // Copies the body in 1 KB chunks, commits, then rewinds the stream for its memory copy; on
        // any failure the edit is aborted so no partial entry becomes visible.
        DiskLruCache.Editor editor = diskCache.edit(contentKey);
        try (OutputStream os = editor.newOutputStream(0)) {
            byte[] bcache = new byte[1024];
            int ival = contentStream.read(bcache);
            while (ival != -1) {
                os.write(bcache, 0, ival);
                ival = contentStream.read(bcache);
            }
            os.flush();
            editor.commit();
            InputStreamUtils.resetStream(contentStream);
        } catch (Exception e) {
            EngineLog.logVerbose("cacheContentToDisk exception -> " + e.getMessage());
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        }
    }

    /**
     * 读取缓存
     * 缓存读取优先读内存，其次读磁盘
     * @param key key
     * @return 缓存内容
     */
    public ResultResource get(String key) {
        ResultResource rs = getFromMemory(key);
        if (rs != null) {
            EngineLog.logVerbose("get cache from memory -> " + rs.toString());
        } else {
            EngineLog.logVerbose("get cache from disk");
            rs = getFromDisk(key);
        }

        return rs;
    }

    /**
     * 读磁盘缓存
     * @param key key
     * @return 缓存内容
     */
    private ResultResource getFromDisk(String key) {
        try {
            if(diskCache.isClosed()) {
                return null;
            }

            ResultResource rs = new ResultResource();

            String contentKey = key + "content";
            InputStream content = readContentFromDisk(contentKey);
            rs.setContent(content);

            String headerKey = key + "header";
            HashMap<String, String> headers = readHeadersFromDisk(headerKey);
            rs.setHeaders(headers);

            // Headers alone are not a hit; with no content entry the result is null.
            if(rs.getContent() == null) {
                return null;
            }

            // Promoted to memory so later reads skip the disk; this reader gets its own copy too.
            putMemory(key, rs);
            ResultResource copy = getFromMemory(key);
            return copy != null ? copy : rs;
        }catch (Exception e) {
            EngineLog.logVerbose("getFromDiskCache exception -> " + e.getMessage());
            return null;
        }
    }

    /**
     * 读内存缓存
     * @param key key
     * @return 缓存
     */
    private ResultResource getFromMemory(String key) {
        ResultResource rs = memoryCache.get(key);
        if (rs != null && rs.getContent() != null) {
            // Every hit rewinds the cached stream and hands the reader its own copy starting at
            // the first byte. An entry with null content counts as a miss.
            synchronized (rs) {
                try {
                    InputStreamUtils.resetStream(rs.getContent());
                    ResultResource copy = new ResultResource();
                    copy.setContent(copyContent(rs.getContent()));
                    copy.setHeaders(rs.getHeaders());
                    InputStreamUtils.resetStream(rs.getContent());
                    return copy;
                } catch (IOException e) {
                    EngineLog.logVerbose("getFromMemory exception -> " + e.getMessage());
                    return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Drains the stream fully into a new byte array; the caller rewinds the source afterwards.
     */
    private InputStream copyContent(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }

    /**
     * 从磁盘读取内容
     * @param contentKey 内容key
     * @return InputStream
     * @throws IOException 读取磁盘缓存失败
     */
    private InputStream readContentFromDisk(String contentKey) throws IOException {
        DiskLruCache.Snapshot snapShot = diskCache.get(contentKey);
        if(snapShot != null) {
            // The snapshot stream is read fully into memory and closed, so the returned stream
            // stays usable after this call.
            return InputStreamUtils.copyToByteArrayStream(snapShot.getInputStream(0));
        }

        return null;
    }

    /**
     * 从磁盘读取头信息
     * @param headerKey headerkey
     * @return headers
     * @throws IOException 读取磁盘缓存失败
     */
    private HashMap<String, String> readHeadersFromDisk(String headerKey) throws IOException {
        DiskLruCache.Snapshot snapShot = diskCache.get(headerKey);
        if(snapShot != null) {
            // Anything other than a HashMap, including a stored null or a read error, yields null
            // headers.
            try (ObjectInputStream objectInputStream = new ObjectInputStream(snapShot.getInputStream(0))){
                Object obj = objectInputStream.readObject();
                if (obj instanceof HashMap<?, ?>) {
                    return (HashMap<String, String>) obj;
                }
            }catch (Exception e) {
                EngineLog.logVerbose("getHeadersFromDisk exception -> " + e.getMessage());
            }
        }

        return null;
    }

    /**
     * 得到缓存实例
     * @return LruWebCache
     */
    public static LruWebCache getInstance() {
        // The holder class loads on the first call, so the cache and the runtime lookup in its
        // constructor happen then, once.
        return SingletonHolder.instance;
    }

    /**
     * 单例缓存
     */
    private static class SingletonHolder {
        private static final LruWebCache instance = new LruWebCache();
    }
}

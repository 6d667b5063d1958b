/*
 * Bitmap memory cache for VR images, backed by downloaded files in a cache directory. loadBitmap
 * returns a cached, unrecycled bitmap for a URL. Otherwise it decodes the file named by
 * DownloadUtils.buildCacheFileName and caches the result under that URL. getBitmapAt does the same
 * for the URL at an index in the list given to setUrls.
 */
package com.cylavik.nc.detail.vr.service.cache;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.cache.BitmapBinder;
import com.cylavik.nc.detail.cache.ImageTypeBinder;
import com.cylavik.nc.detail.cache.MemoryCache;
import com.cylavik.nc.downloader.utils.DownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * VR service cache
 */

public class VRCache extends MemoryCache<Bitmap> {

    private static final ImageTypeBinder<Bitmap> bitmapBinder = new BitmapBinder();

    private final String cacheDir;

    @Override
    public ImageTypeBinder<Bitmap> getBinder() {
        return VRCache.bitmapBinder;
    }

    private List<String> urls;
    private LinkedHashMap<String, String> fileNames;

    public VRCache(String cacheDir) {
        super(bitmapBinder);
        this.cacheDir = cacheDir;
        this.urls = new ArrayList<>();
        this.fileNames = new LinkedHashMap<>();
    }

    private String toFileName(String url) {
        String name;
        // Each computed name is stored so that later lookups for the same URL reuse it; nothing in
        // this class removes entries, so the map grows with every distinct URL.
        if (Utils.isMapEmpty(fileNames) || !fileNames.containsKey(url)) {
            name = DownloadUtils.buildCacheFileName(url);
            fileNames.put(url, name);
        } else {
            name = fileNames.get(url);
        }
        return name;
    }

    private File getCachedFile(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        String baseHash = toFileName(url);
        File file = new File(cacheDir, baseHash);
        // Returns null when the file has not been downloaded yet, and loadBitmap then passes that
        // null to decode.
        return !file.exists() ? null : file;
    }

    public void setUrls(List<String> url) {
        // The list is stored by reference, so later changes the caller makes to it affect
        // getBitmapAt.
        this.urls = url;
    }

    public Bitmap loadBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Bitmap bitmap = get(url);
        // A recycled bitmap counts as a miss and is replaced by a fresh decode.
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }

        bitmap = getBinder().decode(getCachedFile(url));
        // Only non-null results are cached, so a missing file is retried on every call.
        if (bitmap != null) {
            put(url, bitmap);
        }
        return bitmap;
    }

    public Bitmap getBitmapAt(int index) {
        // With three URLs, indexes 0 to 2 load, while -1 or 3 return null.
        if (index < 0 || index > urls.size() - 1) {
            return null;
        }
        String url = urls.get(index);
        return loadBitmap(url);
    }
}

/*
 * Bitmap cache that, on a miss, decodes a name's file from a cache directory and keeps the result.
 * Names map to disk file names through DownloadFileUtils, memoised in fileNameMap. getBitmapAt
 * looks names up by position in the list given to setFileNames. The shared static BitmapBinder
 * does all decoding.
 */
package com.cylavik.nc.detail.vr.loader.cache;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.bitmap.BitmapBinder;
import com.cylavik.nc.detail.bitmap.ImageCache;
import com.cylavik.nc.detail.bitmap.ImageTypeBinder;
import com.cylavik.nc.downloader.util.DownloadFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BitmapCache extends ImageCache<Bitmap> {

    private final String cacheDir;

    private List<String> fileNames;

    private LinkedHashMap<String, String> fileNameMap;

    private static final ImageTypeBinder<Bitmap> defaultCache = new BitmapBinder();

    public BitmapCache(String cacheDir) {
        super(defaultCache);
        this.cacheDir = cacheDir;
        this.fileNames = new ArrayList<>();
        this.fileNameMap = new LinkedHashMap<>();
    }

    private String resolveFileName(String name) {
        String fileName;
        // Each name's disk file name is built once and then reused from the map.
        if (!CommonUtils.isEmpty(fileNameMap) && fileNameMap.containsKey(name)) {
            fileName = fileNameMap.get(name);
        } else {
            fileName = DownloadFileUtils.buildCacheFileName(name);
            fileNameMap.put(name, fileName);
        }
        return fileName;
    }

    private File findCachedFile(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        String cacheFileName = resolveFileName(name);
        final File file = new File(cacheDir, cacheFileName);
        // A file that does not exist gives null, and loadBitmap passes that null on to the
        // binder's load.
        return !file.exists() ? null : file;
    }


    public void setFileNames(List<String> fileNames) {
        this.fileNames = fileNames;
    }


    public Bitmap loadBitmap(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        Bitmap cachedBitmap = get(name);
        // A bitmap that has been recycled counts as a miss and is decoded again from disk.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            return cachedBitmap;
        }
        Bitmap bitmap = getBinder().load(findCachedFile(name));
        // Only successful decodes are cached, so a failed name is retried on the next call.
        if (bitmap != null) {
            put(name, bitmap);
        }
        return bitmap;
    }


    public Bitmap getBitmapAt(int position) {
        // With three names, positions 0 to 2 are valid; anything else, including any position on
        // an empty list, returns null.
        if (position < 0 || position > fileNames.size() - 1) {
            return null;
        }
        final String fileName = fileNames.get(position);
        return loadBitmap(fileName);
    }



    @Override
    public ImageTypeBinder<Bitmap> getBinder() {
        return defaultCache;
    }
}

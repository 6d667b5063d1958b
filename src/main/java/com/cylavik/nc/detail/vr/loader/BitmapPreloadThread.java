/*
 * Background thread that warms a bitmap cache. configure supplies the file list, start index and
 * cache, and run checks them. It then decodes every non-null entry from the start index to the end
 * of the list and stores each bitmap under the entry's name.
 */
package com.cylavik.nc.detail.vr.loader;

import android.graphics.Bitmap;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.bitmap.ImageTypeBinder;
import com.cylavik.nc.detail.vr.loader.cache.BitmapCache;
import com.cylavik.nc.downloader.bean.FileInfo;

import java.util.List;

public class BitmapPreloadThread extends Thread {

    private int startIndex;

    private List<FileInfo> bitmaps;

    private BitmapCache cache;

    public BitmapPreloadThread() {
        startIndex = 0;
    }

    /**
     * 配置数据
     */
    public void configure(List<FileInfo> bitmaps, int startIndex, BitmapCache cache) {
        // Call this before start; run reads these fields on the new thread.
        this.bitmaps = bitmaps;
        this.startIndex = startIndex;
        this.cache = cache;
    }

    @Override
    public void run() {
        super.run();
        if (CommonUtils.isEmpty(bitmaps)) {
            return;
        }
        if (cache == null || cache.getBinder() == null) {
            return;
        }
        // Only indices inside the list are accepted; with three files, 0 to 2 run and 3 or -1
        // return without loading anything.
        if (startIndex < 0 || startIndex > (bitmaps.size() - 1)) {
            return;
        }
        preloadBitmaps();
    }


    private void preloadBitmaps() {
        int size = bitmaps.size();
        final ImageTypeBinder<Bitmap> binder = cache.getBinder();
        // Entries before startIndex are skipped, so earlier files are never preloaded by this
        // thread.
        for (int i = startIndex; i < size; i++) {
            FileInfo fileInfo = bitmaps.get(i);
            if (fileInfo != null) {
                Bitmap bitmap = binder.load(fileInfo.file);
                cache.put(fileInfo.name, bitmap);
            }
        }
    }

}

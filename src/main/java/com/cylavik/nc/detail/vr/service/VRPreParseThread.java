/*
 * Worker thread that decodes downloaded files into bitmaps and stores them in a VRCache keyed by
 * file name, starting from a chosen index. configure must be called before start. run does nothing
 * when the list is empty, when the cache or its binder is missing, or when the start index falls
 * outside the list.
 */
package com.cylavik.nc.detail.vr.service;

import android.graphics.Bitmap;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.cache.ImageTypeBinder;
import com.cylavik.nc.detail.vr.service.cache.VRCache;
import com.cylavik.nc.downloader.bean.DownloadFile;

import java.util.List;

/**
 * 加载 Bitmap 的工作线程
 */

public class VRPreParseThread extends Thread {

    private List<DownloadFile> files;
    private int startIndex = 0;
    private VRCache cache;

    public void configure(List<DownloadFile> files, int startIndex, VRCache cache) {
        this.files = files;
        this.startIndex = startIndex;
        this.cache = cache;
    }

    @Override
    public void run() {
        super.run();
        if (Utils.isListEmpty(files)) {
            return;
        }

        if (cache == null || cache.getBinder() == null) {
            return;
        }

        // For five files, valid start indexes are 0 to 4; a start of 5 returns at once.
        if (startIndex < 0 || startIndex > files.size() - 1) {
            return;
        }

        preloadImages();
    }

    private void preloadImages() {
        int size = files.size();
        ImageTypeBinder<Bitmap> binder = cache.getBinder();
        DownloadFile file;
        // The interrupt check runs once per file, so a decode already in progress finishes before
        // the thread stops.
        for (int i = startIndex; i < size; i++) {
            // VRView interrupts this thread on release and when a newer download replaces it.
            if (isInterrupted()) {
                return;
            }
            file = files.get(i);
            // Null entries are skipped, but a null bitmap returned by decode is still passed to
            // cache.put.
            if (file == null) {
                continue;
            }
            Bitmap bitmap = binder.decode(file.file);
            cache.put(file.name, bitmap);
        }
    }
}

/*
 * Downloads a VR image set into a directory chosen by a subclass and reports the result to every
 * registered OnVRDownloadListener. downloadImages first asks the subclass to turn image models
 * into URLs. If caching is on, it gives that list to the VRCache. startDownload then passes the
 * URLs and a subclass-built callback to FileDownloader. Both shown subclasses route that callback
 * into notifyDownloadSuccess or notifyDownloadFailed. vrCache is only created when cacheEnabled is
 * true, so the cache helpers check it for null.
 */
package com.cylavik.nc.detail.vr.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.service.cache.VRCache;
import com.cylavik.nc.downloader.FileDownloader;
import com.cylavik.nc.downloader.bean.DownloadFile;
import com.cylavik.nc.downloader.contract.OnDownloadListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseVRViewModel {

    public Context context;
    public boolean cacheEnabled;
    public String cacheDir;
    public VRCache vrCache;
    public final List<OnVRDownloadListener> downloadListeners;

    public BaseVRViewModel(Context context, boolean cacheEnabled) {
        this.context = context;
        this.cacheEnabled = cacheEnabled;
        // getCacheDirPath runs here, inside the superclass constructor, before subclass fields are
        // initialised, so an override cannot use its own fields yet.
        cacheDir = getCacheDirPath();
        if (cacheEnabled) {
            vrCache = new VRCache(cacheDir);
        }
        downloadListeners = new ArrayList<>();
    }

    public void setCacheSize(int initSize, int maxSize) {
        if (vrCache != null) {
            vrCache.setSize(initSize, maxSize);
        }
    }

    public void addDownloadListener(OnVRDownloadListener listener) {
        if(listener != null) {
            downloadListeners.add(listener);
        }
    }

    public void clearDownloadListeners() {
        if(downloadListeners != null) {
            downloadListeners.clear();
        }
    }

    public abstract String getCacheDirPath();

    public abstract OnDownloadListener createDownloadListener(List<String> urls);

    /**
     * Both shown subclasses return null for null input and keep null images as null slots. The
     * list goes unchanged to the cache and the downloader.
     */
    public abstract List<String> extractImageUrls(List<VRCarModel.ImageItemModel> images);

    public void downloadImages(List<VRCarModel.ImageItemModel> images) {
        List<String> urls = extractImageUrls(images);

        if (cacheEnabled && vrCache != null) {
            vrCache.setUrls(urls);
        }
        // Only exceptions thrown while building or starting the download land here. They become
        // the same failure notification that the subclass callbacks send on an asynchronous error.
        try {
            startDownload(urls);
        } catch (Exception e) {
            e.printStackTrace();
            notifyDownloadFailed();
        }
    }

    public Bitmap getCachedBitmap(int index) {
        // Returns null when no cache was created, for example when cacheEnabled was false.
        return vrCache == null ? null : vrCache.getBitmapAt(index);
    }

    public void evictCachedImage(String filePath) {
        if (vrCache != null) {
            vrCache.remove(filePath);
        }
    }

    private void startDownload(List<String> urls) throws Exception {
        final OnDownloadListener downloadListener = createDownloadListener(urls);

        // Files are written to cacheDir, the same directory the VRCache was built on.
        FileDownloader.create(context)
                .addUrls(urls)
                .setDirectory(cacheDir)
                .setSequential(2)
                .setErrorMode(1)
                .setListener(downloadListener)
                .setUseCache(true)
                .start();
    }

    protected void notifyDownloadSuccess(List<DownloadFile> downloadFiles) {
        // With no listeners registered the event is dropped; it is not held for listeners added
        // later.
        if (Utils.isListEmpty(downloadListeners)) {
            return;
        }
        for (OnVRDownloadListener listener : downloadListeners) {
            listener.onDownloadSuccess(downloadFiles);
        }
    }

    protected void notifyDownloadFailed() {
        if (Utils.isListEmpty(downloadListeners)) {
            return;
        }
        for (OnVRDownloadListener listener : downloadListeners) {
            listener.onDownloadFailed();
        }
    }

    /**
     * The views name the callbacks onDownloadStart/onDownloadComplete, the VR page
     * onDownloadSuccess; each has a default so either set may be overridden.
     */
    public interface OnVRDownloadListener {

        default void onDownloadStart() {
        }

        default void onDownloadComplete(List<DownloadFile> downloadFiles) {
        }

        /**
         * Success is routed to onDownloadComplete by default, so a view that overrides only
         * onDownloadComplete still receives it.
         */
        default void onDownloadSuccess(List<DownloadFile> downloadFiles) {
            onDownloadComplete(downloadFiles);
        }

        default void onDownloadFailed() {
        }
    }
}

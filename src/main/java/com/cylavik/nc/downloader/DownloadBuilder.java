/*
 * Builds one download request from chained setters, validates it in start, and hands it to the
 * shared DownloadDispatcher. Each setter writes directly into the request's TaskBean config, and
 * start stops at the first failed check.
 */
package com.cylavik.nc.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.nc.downloader.listener.TaskListener;
import com.cylavik.nc.downloader.util.DownloadFileUtils;

import java.util.List;
import java.util.UUID;

public class DownloadBuilder {
    private Context context;
    private DownloadRequest request;

    private DownloadBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        this.context = context;
        // The random UUID becomes the request id, which DownloadDispatcher.removeRequest later
        // matches against its tag.
        request = new DownloadRequest(this.context, UUID.randomUUID().toString());
    }

    public static DownloadBuilder with(Context context) {
        return new DownloadBuilder(context);
    }

    public DownloadBuilder addUrl(String url) {
        // Null or empty URLs are skipped, so neither addUrl nor addUrls ever adds an empty string
        // to the deque.
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        request.getUrls().add(url);
        return this;
    }

    public DownloadBuilder addUrls(List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return this;
        }
        for (String url : urls) {
            addUrl(url);
        }
        return this;
    }

    public DownloadBuilder setFileName(String fileName) {
        request.getConfig().fileName = fileName;
        return this;
    }

    public DownloadBuilder setDirectory(String directory) {
        // The directory is stored in config.url, and start rejects the request while that field is
        // empty.
        request.getConfig().url = directory;
        return this;
    }

    public DownloadBuilder setWifiOnly(boolean wifiOnly) {
        // Stored in config.silent, which start compares against the current network type name
        // "wifi".
        request.getConfig().silent = wifiOnly;
        return this;
    }

    public DownloadBuilder setResumable(boolean resumable) {
        request.getConfig().allowOverwrite = resumable;
        return this;
    }

    public DownloadBuilder setMode(int mode) {
        // Stored in config.retryCount; DownloadDispatcher.dispatch starts only one task at a time
        // when it equals 1.
        request.getConfig().retryCount = mode;
        return this;
    }

    public DownloadBuilder setPriority(int priority) {
        // Stored in config.threadCount; when it equals 1, one failed task ends the whole request
        // in DownloadDispatcher.handleFailure.
        request.getConfig().threadCount = priority;
        return this;
    }

    public DownloadBuilder setListener(TaskListener listener) {
        request.getConfig().resultListener = listener;
        return this;
    }

    public DownloadBuilder start() throws Exception {
        if (CommonUtils.isEmpty(request.getUrls())) {
            throw new Exception("No urls set to download");
        }
        if (TextUtils.isEmpty(request.getConfig().url)) {
            throw new Exception("a directory is need to save file.");
        }
        if (!DownloadFileUtils.isExternalStorageMounted()) {
            throw new Exception("sdcard not available.");
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            throw new Exception("no network connecting.");
        }
        if (request.getConfig().silent && !"wifi".equals(NetworkUtils.getNetworkTypeName(context))) {
            throw new Exception("wifi is required but no wifi connecting now.");
        }
        // prepare must run before enqueue, because dispatch returns at once on an empty task list.
        request.prepare();
        DownloadDispatcher.getInstance().enqueue(request);
        return this;
    }
}

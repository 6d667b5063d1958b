package com.cylavik.gzflexbox.download.net;

import android.text.TextUtils;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.common.BaseTemplateInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches templates by their url and keeps them in the given cache. A template already cached is
 * handed out from there; a preloaded one is fetched again only when the server names another md5
 * than the cached copy's.
 */
public class DownloadEngine {

    private static final String TAG = "DownloadEngine";

    private final DownloadCache cache;
    private final OkHttpClient client = new OkHttpClient();

    public DownloadEngine(DownloadCache cache) {
        this.cache = cache;
    }

    /**
     * Fetches and caches each template of the list that is not cached yet in the same version.
     */
    public void addSubResourcePreloadTask(List<BaseTemplateInfo> preloadList) {
        for (BaseTemplateInfo info : preloadList) {
            if (info == null || TextUtils.isEmpty(info.url)) {
                continue;
            }
            BaseTemplateInfo cached = cache.getCacheInfo(info);
            if (cached != null && TextUtils.equals(cached.md5, info.md5)) {
                GZFlexBox.logger.d(TAG, "preload cached -> " + info.url);
                continue;
            }
            fetch(info, new DownloadCallback.SimpleDownloadCallback());
        }
    }

    /**
     * The cached copy when there is one, else the network's answer, which is cached then.
     */
    public void download(BaseTemplateInfo info, DownloadCallback callback) {
        InputStream local = cache.getCache(info);
        if (local != null) {
            callback.onSuccessLocal(local, info);
            return;
        }
        fetch(info, callback);
    }

    private void fetch(final BaseTemplateInfo info, final DownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(info.url).build();
        } catch (IllegalArgumentException e) {
            GZFlexBox.logger.e(TAG, "bad url -> " + info.url);
            callback.onError(-1);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                GZFlexBox.logger.e(TAG, "download failed -> " + info.url + ", " + e.getMessage());
                callback.onError(-1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                byte[] data = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        data = response.body().bytes();
                    }
                } catch (IOException e) {
                    GZFlexBox.logger.e(TAG, "download failed -> " + info.url + ", " + e.getMessage());
                } finally {
                    response.close();
                }
                if (data == null) {
                    callback.onError(response.code());
                    return;
                }
                cache.saveCache(info, data);
                callback.onSuccess(data, info);
            }
        });
    }
}

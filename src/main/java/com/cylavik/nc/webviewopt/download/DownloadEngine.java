package com.cylavik.nc.webviewopt.download;

import android.text.TextUtils;

import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.session.SessionThreadPool;
import com.cylavik.nc.webviewopt.session.WebOptSession;
import com.cylavik.nc.webviewopt.util.EngineLog;
import com.cylavik.nc.webviewopt.util.EngineUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads a page's sub-resources into the DownloadCache and serves them from it to the web
 * view.
 */
public class DownloadEngine {
    private final DownloadCache cache;

    public DownloadEngine(DownloadCache cache) {
        this.cache = cache;
    }

    public void download(List<String> urls) {
        for (final String url : urls) {
            if (TextUtils.isEmpty(url) || cache.getContent(url) != null || !cache.begin(url)) {
                continue;
            }
            SessionThreadPool.execute(() -> {
                try {
                    fetch(url);
                } finally {
                    cache.end(url);
                }
            });
        }
    }

    private void fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                EngineLog.logVerbose("download " + url + " answered " + connection.getResponseCode());
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            cache.put(url, out.toByteArray(), EngineUtils.filterHeaders(connection.getHeaderFields()));
        } catch (Exception e) {
            EngineLog.logError("download " + url + " failed: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The cached resource as a web resource response, or null (the web view then loads it).
     */
    public Object requestResource(String url, WebOptSession session) {
        InputStream content = cache.getContent(url);
        if (content == null) {
            return null;
        }
        EngineLog.logVerbose("session(" + session.sessionKey + ") resource from cache: " + url);
        return WebOptEngine.getInstance().getRuntime().createWebResourceResponse(
                EngineUtils.guessMimeType(url), EngineUtils.DEFAULT_CHARSET, content, cache.getHeaders(url));
    }
}

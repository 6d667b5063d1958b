package com.cylavik.nc.webviewopt;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.cylavik.nc.webviewopt.session.SessionThreadPool;
import com.cylavik.nc.webviewopt.util.EngineUtils;

import java.util.HashMap;
import java.util.List;

/**
 * What the app hands the engine (through WebOptEngine.init): context, user agent, cookies and
 * which urls the engine may handle.
 */
public abstract class EngineRuntime {

    public abstract Context getContext();

    /**
     * Builds the user agent that engine requests carry from the web view's own one.
     */
    public abstract String transformUrl(String url);

    public abstract boolean isOpenApiUrl(String url);

    public abstract String getCookie2(String url);

    public abstract boolean setCookies(String url, List<String> cookies);

    public String getCookie(String url) {
        return getCookie2(url);
    }

    public String buildUserAgent(String userAgent) {
        return transformUrl(userAgent);
    }

    /**
     * One session per host and path; urls the app does not open as web pages get none.
     */
    public String getSessionKey(String url, boolean offlineEnabled) {
        if (TextUtils.isEmpty(url) || !isOpenApiUrl(url)) {
            return null;
        }
        return EngineUtils.getHostAndPath(url);
    }

    public boolean canPreload(String url) {
        return !TextUtils.isEmpty(url) && isOpenApiUrl(url);
    }

    public Object createWebResourceResponse(String mimeType, String encoding, java.io.InputStream data, HashMap<String, String> headers) {
        WebResourceResponse response = new WebResourceResponse(mimeType, encoding, data);
        if (headers != null) {
            response.setResponseHeaders(headers);
        }
        return response;
    }

    public void runOnWorkerThread(Runnable task) {
        SessionThreadPool.execute(task);
    }
}

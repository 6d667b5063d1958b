/*
 * Backs the web view engine runtime with the app-wide context, url signing, open-api url checks
 * and the platform CookieManager. Each override delegates to one helper or to CookieManager, and
 * setCookies writes every list entry against the same url.
 */
package com.cylavik.nc.html;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.core.util.WebUrlUtils;
import com.cylavik.nc.webviewopt.EngineRuntime;

import common.core.base.AppManager;

import java.util.List;

/**
 * Supplies context, url conversion and cookies to the web view module.
 */
public class HtmlWebViewHost extends EngineRuntime {

    @Override
    public Context getContext() {
        return AppManager.getInstance().getAppContext();
    }

    @Override
    public String transformUrl(String url) {
        return WebUrlUtils.appendSignature(url);
    }

    @Override
    public boolean isOpenApiUrl(String url) {
        return OpenApiUtils.isHttpUrl(url);
    }

    @Override
    public String getCookie2(final String origin) {
        return CookieManager.getInstance().getCookie(origin);
    }

    @Override
    public boolean setCookies(final String url, final List<String> contentList) {
        // An empty url or a null or empty list writes nothing and returns false, so callers can
        // tell the request was ignored; otherwise every entry is set and true is returned.
        if (TextUtils.isEmpty(url) || contentList == null || contentList.size() <= 0) {
            return false;
        }
        CookieManager manager = CookieManager.getInstance();
        for (String content : contentList) {
            manager.setCookie(url, content);
        }
        return true;
    }
}

/*
 * Supplies the web engine runtime with app services: the shared application context, URL rewriting
 * through WebUtil, the open-API URL test, and reading and writing cookies through the platform
 * CookieManager.
 */
package com.cylavik.nc.html;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.cylavik.nc.arouter.api.OpenApiUtils;
import com.cylavik.nc.core.util.WebUtil;
import com.cylavik.nc.webviewopt.EngineRuntime;

import common.core.base.Common;

import java.util.List;

public class EngineRuntimeImpl extends EngineRuntime {

    @Override
    public Context getContext() {
        return Common.getInstance().getContext();
    }

    @Override
    public String transformUrl(String url) {
        return WebUtil.appendUserAgent(url);
    }

    @Override
    public boolean isOpenApiUrl(String url) {
        return OpenApiUtils.isHttpUrl(url);
    }

    @Override
    public String getCookie2(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public boolean setCookies(String url, List<String> cookies) {
        // An empty url or a null or empty list returns false and writes nothing; otherwise each
        // string is set as its own cookie for the url, in list order.
        if(TextUtils.isEmpty(url) || cookies == null || cookies.size() <= 0 ) {
            return false;
        }
       CookieManager cookieManager =  CookieManager.getInstance();
       for(String item : cookies){
           cookieManager.setCookie(url,item);
       }
       return true;
    }
}

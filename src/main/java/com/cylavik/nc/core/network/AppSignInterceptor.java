/*
 * Feeds the shared request parameters to SignInterceptor and adds the RequestParams headers after
 * the base ones.
 */
package com.cylavik.nc.core.network;

import com.cylavik.nc.core.util.CommonUtils;

import java.util.Map;

import okhttp3.Request;

import tech.cylavik.component.network.SignInterceptor;

/**
 * App 的签名拦截器
 */

public class AppSignInterceptor extends SignInterceptor {
    @Override
    protected Map<String, String> getBasicParams() {
        return RequestParams.getCommonParams();
    }

    @Override
    protected void addHeader(Request.Builder builder) {
        // super runs first and header() replaces same-named entries, so RequestParams values win
        // on a clash.
        super.addHeader(builder);
        Map<String, String> headers = RequestParams.getHeaders();
        for (String key : headers.keySet()) {
            // Values failing the printable-ASCII check are left out, since OkHttp rejects header
            // values with such characters.
            if (CommonUtils.isPrintableAscii(headers.get(key))) {
                builder.header(key, headers.get(key));
            }
        }
    }
}

/*
 * Extends SignInterceptor so that every request it handles gets the shared basic parameters and
 * headers from RequestUtils, added on top of those the parent adds.
 */
package com.cylavik.nc.core.network;

import com.cylavik.nc.core.util.Utils;

import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import tech.cylavik.component.network.SignInterceptor;

/**
 * 新车业务Interceptor给请求统一添加参数
 */
public class NewCarInterceptor extends SignInterceptor {
    @Override
    protected Map<String, String> getBasicParams() {
        return RequestUtils.getBasicParams();
    }

    @Override
    protected void addHeader(Request.Builder builder) {
        super.addHeader(builder);
        Map<String, String> headers = RequestUtils.getHeaders();
        Set<String> keys = headers.keySet();
        for (String key : keys) {
            // A header whose value fails Utils.isPlainAscii is skipped rather than added to the
            // request.
            if (Utils.isPlainAscii(headers.get(key))) {
                builder.addHeader(key, headers.get(key));
            }
        }
    }
}

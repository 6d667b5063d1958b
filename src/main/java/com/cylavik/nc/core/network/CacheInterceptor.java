/*
 * Rewrites every outgoing request with no-cache and no-store Cache-Control, so the HTTP cache must
 * revalidate and must not keep the response, then passes the request on.
 */
package com.cylavik.nc.core.network;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        CacheControl cacheControl = new CacheControl.Builder().noCache().noStore().build();
        Request request = chain.request().newBuilder().cacheControl(cacheControl).build();
        return chain.proceed(request);
    }
}

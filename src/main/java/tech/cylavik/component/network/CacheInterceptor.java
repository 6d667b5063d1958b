/*
 * Forces each outgoing request's Cache-Control: FORCE_NETWORK when
 * PhoneInfoHelper.isNetworkConnected() returns true, otherwise FORCE_CACHE.
 */
package tech.cylavik.component.network;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Desc: 缓存拦截器
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        CacheControl cacheControl;

        boolean netWorkAvailable = PhoneInfoHelper.isNetworkConnected();

        // 按网络是否可用选择缓存策略
        if (netWorkAvailable) {
            cacheControl = CacheControl.FORCE_NETWORK;
        } else {
            // With FORCE_CACHE, OkHttp answers a request that has no cached response with a 504
            // rather than using the network.
            cacheControl = CacheControl.FORCE_CACHE;
        }

        Request request = chain.request().newBuilder()
                .cacheControl(cacheControl)
                .build();

        return chain.proceed(request);
    }
}

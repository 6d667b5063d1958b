/*
 * Adds a signature to every request passing through an OkHttp chain, computed by
 * SignHelper.getTokens from the request's query parameters and form-encoded body fields. The mode
 * chosen at construction decides whether the value goes out as a sign query parameter or as a sign
 * header. The request is then passed on with chain.proceed.
 */
package com.cylavik.android.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络签名拦截器
 */
public class SignInterceptor implements Interceptor {
    /**
     * Only MODE_ON_QUERY selects the query branch; any other int, not just MODE_ON_HEADER, takes
     * the header branch.
     */
    public static final int MODE_ON_QUERY = 1;
    public static final int MODE_ON_HEADER = 2;
    private final int mMode;

    public SignInterceptor() {
        this(MODE_ON_QUERY);
    }

    public SignInterceptor(int mode) {
        mMode = mode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        if (mMode == MODE_ON_QUERY) {
            HttpUrl.Builder builder = original.url().newBuilder();
            // The signature is computed from the original request before the parameter is added,
            // so its input never contains its own sign value.
            builder.addQueryParameter("sign", sign(original));
            HttpUrl url = builder.build();
            Request.Builder requestBuilder = original.newBuilder()
                    .url(url);
            return chain.proceed(requestBuilder.build());
        } else {
            Request.Builder requestBuilder = original.newBuilder();
            // header() replaces any sign header already on the request rather than adding a second
            // one.
            requestBuilder.header("sign", sign(original));
            return chain.proceed(requestBuilder.build());
        }
    }

    private String sign(Request request) {
        final Map<String, String> paramsMap = new HashMap<>();
        HttpUrl url = request.url();
        for (int i = 0; i < url.querySize(); i++) {
            // A HashMap keeps the last value for a repeated name, so for ?a=1&a=2 only a=2 is
            // signed.
            paramsMap.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        final Map<String, String> bodyMap = new HashMap<>();
        // Only form-encoded bodies contribute fields; a JSON or multipart body, or no body at all,
        // leaves bodyMap empty.
        if (request.body() instanceof FormBody) {
            final FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                bodyMap.put(body.name(i), body.value(i));
            }
        }
        return SignHelper.getTokens(paramsMap, bodyMap);
    }
}

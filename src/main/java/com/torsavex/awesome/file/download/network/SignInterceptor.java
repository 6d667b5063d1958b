/*
 * OkHttp interceptor that signs each outgoing request before it is sent. It gathers form-body
 * fields and URL query parameters into maps, then takes the encoded path, the method, the content
 * type and a GMT date string. It hands these to SignUtil.authorizationString, which returns an
 * "accessKey:signature" value. That value and the same date string go into the Authorization and
 * Date headers, so the server can rebuild the signed text from what it receives.
 */
package com.torsavex.awesome.file.download.network;

import com.torsavex.awesome.file.download.utils.SignUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 签名认证方式
 */
public class SignInterceptor implements Interceptor {

    /**
     * Builds the signed copy of the request and passes it down the chain. Headers are only added,
     * so the original request is otherwise left as it was.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        HttpUrl httpUrl = oldRequest.url();
        RequestBody requestBody = oldRequest.body();
        Map<String, String> formParams = new HashMap<>();
        Map<String, String> queryParams = new HashMap<>();

        // Only a FormBody adds body fields to the signature; any other body type is covered only
        // by its content type.
        if (requestBody instanceof FormBody) {
            for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                String key = ((FormBody) requestBody).name(i);
                String value = ((FormBody) requestBody).value(i);
                if (value != null) {
                    formParams.put(key, value);
                }
            }
        }
        // A bare query key such as "?flag" has a null value and so is left out of the signed
        // parameters; for a repeated key, the last value wins in the HashMap.
        for (int i = 0; i < httpUrl.querySize(); i++) {
            String key = httpUrl.queryParameterName(i);
            String value = httpUrl.queryParameterValue(i);
            if (value != null) {
                queryParams.put(key, value);
            }
        }
        HttpUrl newBaseUrl = httpUrl.newBuilder().build();
        Request.Builder requestBuilder = oldRequest.newBuilder();
        requestBuilder.url(newBaseUrl);

        // The encoded path keeps percent escapes (e.g. "/a%20b"), so the signed path matches the
        // bytes on the wire.
        String requestPath = newBaseUrl.encodedPath();

        String requestMethod = oldRequest.method();
        // One timestamp is both signed and sent in the Date header; computing it twice could give
        // two different seconds.
        String dateString = getGMTTime(new Date());

        /**
         * 计算Authorization
         */
        String contentType = oldRequest.body() != null ? oldRequest.body().contentType().toString() : "";
        // Headers are passed as null, so no header block enters the signed string.
        String authorizationString = SignUtil.authorizationString(requestMethod, contentType, dateString, requestPath, null, queryParams, formParams);
        addHeader(requestBuilder, dateString, authorizationString);
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Protected, so a subclass can change how the signature and date are attached.
     */
    protected void addHeader(Request.Builder requestBuilder, String dateString, String authorizationString) {
        requestBuilder.addHeader("Authorization", authorizationString);
        requestBuilder.addHeader("Date", dateString);
    }

    /**
     * Formats in the HTTP-date style with English day and month names in GMT, whatever the device
     * locale. A new formatter is made on each call, because SimpleDateFormat keeps mutable state.
     */
    public String getGMTTime(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(date);
    }


}

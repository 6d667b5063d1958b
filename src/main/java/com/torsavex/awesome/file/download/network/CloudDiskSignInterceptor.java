/*
 * OkHttp interceptor that signs each outgoing request and attaches shared headers before passing
 * it on. It gathers form fields and query parameters into two maps. It hands them, with the full
 * URL and DownLoadManager's token, to SignUtil and appends the result as a sign query parameter.
 * It then adds base headers and host-specific headers from HeaderManager, escaping non-ASCII
 * characters so the header values stay ASCII.
 */
package com.torsavex.awesome.file.download.network;

import android.text.TextUtils;

import com.torsavex.awesome.file.download.DownLoadManager;
import com.torsavex.awesome.utils.encrypt.SignUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 为网盘请求添加签名和公共Header
 */
public class CloudDiskSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        RequestBody body = request.body();
        HashMap<String, String> postBodys = new HashMap<>();
        HashMap<String, String> getParams = new HashMap<>();
        //处理post请求参数
        if (body instanceof FormBody) {
            // Only form-encoded bodies are read; other body types contribute nothing to postBodys.
            for (int i = 0; i < ((FormBody) body).size(); i++) {
                String key = ((FormBody) body).encodedName(i);
                String value = ((FormBody) body).encodedValue(i);
                if (value != null) {
                    // Form values arrive percent-encoded and are decoded before signing, while
                    // keys keep their encoded form; query values come already decoded from
                    // queryParameterValue. A repeated key keeps its last value.
                    value = URLDecoder.decode(value, "UTF-8");
                    postBodys.put(key, value);
                }
            }
        }
        //处理get请求参数
        for (int i = 0; i < httpUrl.querySize(); i++) {
            String key = httpUrl.queryParameterName(i);
            String value = httpUrl.queryParameterValue(i);
            if (value != null) {
                getParams.put(key, value);
            }
        }
        // The signature covers the URL as it was before sign is added, so the sign parameter is
        // never part of its own input.
        String url = httpUrl.toString();

        //生成签名
        String tokens = SignUtil.getTokens(url, getParams, postBodys, DownLoadManager.getInstance().getToken());
        HttpUrl newUrl = httpUrl.newBuilder().addQueryParameter("sign", tokens).build();

        //添加公共header

        Request.Builder builder = request.newBuilder();
        builder.url(newUrl);
        addHeader(builder, newUrl);
        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }

    /**
     * 添加Header
     */
    protected void addHeader(Request.Builder builder, HttpUrl url) {
        HashMap<String, String> baseHeaderMap = HeaderManager.getInstance().getBaseHeaderMap();
        HashMap<String, HashMap<String, String>> hostHeaderMap = HeaderManager.getInstance().getHostHeaderMap();
        // Null values become empty strings because OkHttp rejects null header values; addHeader
        // keeps duplicates rather than replacing them.
        if (baseHeaderMap != null && !baseHeaderMap.isEmpty()) {
            for (String key : baseHeaderMap.keySet()) {
                String value = baseHeaderMap.get(key);
                if (value == null) {
                    value = "";
                } else {
                    value = encodeHeadInfo(value);
                }
                builder.addHeader(key, value);
            }
        }
        if (hostHeaderMap != null && !hostHeaderMap.isEmpty()) { //按Host添加对应的Header
            for (String host : hostHeaderMap.keySet()) {
                // A host key matches when it contains the request host as a substring, e.g. key
                // api.example.com matches request host example.com, so several entries can apply
                // to one request.
                if (!TextUtils.isEmpty(host) && host.contains(url.host())) {
                    HashMap<String, String> specialHeaderMap = hostHeaderMap.get(host);
                    for (Map.Entry<String, String> entry : specialHeaderMap.entrySet()) {
                        String value = entry.getValue();
                        if (value == null) {
                            value = "";
                        } else {
                            value = encodeHeadInfo(value);
                        }
                        builder.addHeader(entry.getKey(), value);
                    }
                }
            }
        }
    }

    private String encodeHeadInfo(String headInfo) {
        StringBuffer sb = new StringBuffer();
        int N = headInfo.length();
        for (int i = 0; i < N; i++) {
            char c = headInfo.charAt(i);
            if ((c > 31 && c < 127)) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
}

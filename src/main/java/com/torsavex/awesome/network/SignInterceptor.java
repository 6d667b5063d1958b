/*
 * Signs each outgoing request. It lets subclasses add headers and fetches their basic parameters,
 * then computes a signature with SignHelper over query and form parameters. The signature and
 * basic parameters are appended to the URL before the request proceeds. Subclasses customize it
 * only through addHeader and getBasicParams, both no-ops by default.
 */
package com.torsavex.awesome.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        addHeader(builder);
        // Fetched once, so the same values are both signed and appended.
        Map<String, String> basicParams = getBasicParams();
        HttpUrl httpUrl = getHttpUrl(request,getSign(request, basicParams), basicParams);
        request = builder.url(httpUrl).build();
        return chain.proceed(request);
    }

    private HttpUrl getHttpUrl(Request request,String sign,Map<String, String> basicParams) {
        HttpUrl httpUrl = request.url();
        HttpUrl.Builder builder = httpUrl.newBuilder();
        //add sign and basic params to url
        if (!TextUtils.isEmpty(sign)){
            // An empty or null sign adds no sign parameter. addQueryParameter appends, so a basic
            // parameter whose name is already in the URL ends up there twice.
            builder.addQueryParameter("sign",sign);
        }
        if (basicParams != null) {
            for (String key : basicParams.keySet()) {
                builder.addQueryParameter(key, basicParams.get(key));
            }
        }
        httpUrl = builder.build();
        return httpUrl;
    }

    private String getSign(Request request,
                           Map<String, String> basicParams) {
        HttpUrl url = request.url();

        // 组装query param
        Map<String, String> queryParams = new HashMap<>();
        // The map keeps one value per name: a repeated query name keeps its last value, and putAll
        // lets a basic parameter replace a same-named query value.
        for (int i = 0; i < url.querySize(); i++) {
            queryParams.put(url.queryParameterName(i), url.queryParameterValue(i));
        }
        if (basicParams != null && !basicParams.isEmpty()) {
            queryParams.putAll(basicParams);
        }
        // 组装form param
        Map<String, String> bodyParams = new HashMap<>();
        // Form fields go into a map separate from the query fields.
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                bodyParams.put(body.name(i), body.value(i));
            }
        }

        // 签名不包含非表单（如json格式）body的内容
        return SignHelper.getTokens(queryParams, bodyParams);
    }

    protected void addHeader(Request.Builder builder) {
    }

    protected Map<String, String> getBasicParams() {
        return null;
    }
}

package com.mobile.base.network;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * One request: its URL, query parameters, form (body) parameters and headers.
 */
public class BaseRequest {

    public interface ResponseCallback<T> extends BaseController.RequestCallback<T> {
    }

    private final String url;
    private final Map<String, String> queryParams = new LinkedHashMap<>();
    private final Map<String, String> bodyParams = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A null value leaves the parameter out.
     */
    public void addQueryParam(String key, Object value) {
        if (value != null) {
            queryParams.put(key, String.valueOf(value));
        }
    }

    public void addBodyParam(String key, Object value) {
        if (value != null) {
            bodyParams.put(key, String.valueOf(value));
        }
    }

    public void addHeader(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
    }

    Map<String, String> getHeaders() {
        return headers;
    }

    HttpUrl buildUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    FormBody buildBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : bodyParams.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}

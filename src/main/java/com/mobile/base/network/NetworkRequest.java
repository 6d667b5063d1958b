package com.mobile.base.network;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends requests with a controller's headers; the answer reaches the handler on the main thread.
 */
public class NetworkRequest {

    public interface ResponseCallback<T> extends BaseController.RequestCallback<T> {
    }

    private final OkHttpClient client;
    private final Map<String, String> headers;

    NetworkRequest(OkHttpClient client, Map<String, String> headers) {
        this.client = client;
        this.headers = headers;
    }

    public void get(BaseRequest request, BaseController.ResponseHandler handler) {
        send(newBuilder(request).get().build(), handler);
    }

    /**
     * The body parameters go as a form; the query parameters stay in the URL.
     */
    public void post(BaseRequest request, BaseController.ResponseHandler handler) {
        send(newBuilder(request).post(request.buildBody()).build(), handler);
    }

    private Request.Builder newBuilder(BaseRequest request) {
        Request.Builder builder = new Request.Builder().url(request.buildUrl());
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    builder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    private void send(Request request, BaseController.ResponseHandler handler) {
        client.newCall(request).enqueue(handler);
    }
}

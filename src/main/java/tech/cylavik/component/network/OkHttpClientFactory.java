package tech.cylavik.component.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Shared base client with 30-second read and connect timeouts.
 */
class OkHttpClientFactory {
    static OkHttpClient mTemplateClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS);
        mTemplateClient = builder.build();
    }
}

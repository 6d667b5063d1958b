/*
 * Builds one shared Retrofit instance and hands out PermissionApi proxies from it. The base URL
 * and DNS choice are read from EnvironmentConfig only when the single instance is first created,
 * so later environment changes do not affect it. The client has 30 second read and connect
 * timeouts, a gzip request interceptor, fastjson conversion, and a custom DNS resolver only in the
 * online environment.
 */
package com.torsavex.awesome.permission.runtime.ui.remote;

import com.torsavex.awesome.network.EnvironmentConfig;
import tech.cylavik.component.network.GzipRequestInterceptor;
import com.torsavex.awesome.network.TecentHttpDNS;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class PermissionService {

    private static final String BASE_URL_DEV = "https://dev-api.example";
    private static final String BASE_URL_ONLINE = "https://api.example";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile PermissionService instance;
    protected final Retrofit retrofit;

    public static PermissionApi getPermissionApi() {
        return getInstance().createService(PermissionApi.class);
    }

    public <T> T createService(Class<T> serviceClass) {
        return retrofit.create(serviceClass);
    }



    /**
     * Lazily creates the singleton; the second null check inside the lock stops two threads that
     * both saw null from building two instances.
     */
    public static PermissionService getInstance() {
        if (instance == null) {
            synchronized (PermissionService.class) {
                if (instance == null) {
                    instance = new PermissionService();
                }
            }
        }
        return instance;
    }

    private PermissionService() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(getCustomClient());
        for (Converter.Factory factory : getConverterFactory()) {
            builder.addConverterFactory(factory);
        }
        retrofit = builder.build();
    }

    /**
     * The stub URL wins only when the environment is STUB and stubBaseUrl is non-null; otherwise
     * ONLINE gets the online host and every other environment, STUB without a stub URL included,
     * gets the dev host.
     */
    private String getBaseUrl() {
        if (EnvironmentConfig.Environment.STUB == EnvironmentConfig.environment && EnvironmentConfig.stubBaseUrl != null) {
            return EnvironmentConfig.stubBaseUrl;
        }
        return isOnline() ? BASE_URL_ONLINE : BASE_URL_DEV;
    }

    OkHttpClient getCustomClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);

        // Builds a client carrying the timeouts and copies its settings into a fresh builder
        // before the interceptors are added.
        builder = builder.build().newBuilder();
        for (Interceptor interceptor : getInterceptors()) {
            builder.addInterceptor(interceptor);
        }

        // 线上配置httpDNS服务
        if (isOnline()) {
            builder.dns(new TecentHttpDNS());
        }
        return builder.build();

    }

    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new GzipRequestInterceptor());
        return interceptors;
    }

    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converterFactory = new ArrayList<>();
        converterFactory.add(FastJsonConverterFactory.create());
        return converterFactory;
    }

    private boolean isOnline() {
        return EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment;
    }
}

/*
 * Supplies the settings the network base class needs to build its client: a base URL picked from
 * the global EnvironmentConfig.environment, the interceptor list, a Gson converter, a custom DNS,
 * a debug-driven proxy flag and one shared timeout value. The three base-URL getters feed both
 * getEnvironmentBaseUrl and isServerUrl. All three timeouts come from getDefaultTimeout. That
 * method reads a page flag and the remote tech config each time it is called.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import com.cylavik.nc.core.network.flutter.NetWorkCollectInterceptor;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.util.tech.TechConfigUtils;

import common.core.base.Common;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.EnvironmentConfig;
import tech.cylavik.component.network.GzipRequestInterceptor;

/**
 * 封装请求环境
 */
public class XBaseRequest extends BaseRequest {

    private static final String TAG = "XBaseRequest";


    /**
     * Picks the base URL for the current global environment. Any value other than ONLINE, TEST,
     * SIM or STUB, including null, falls back to the online URL.
     */
    public String getEnvironmentBaseUrl() {
        if (EnvironmentConfig.Environment.ONLINE == EnvironmentConfig.environment) {
            return getOnlineBaseUrl();
        } else if (EnvironmentConfig.Environment.TEST == EnvironmentConfig.environment) {
            return getTestBaseUrl();
        } else if (EnvironmentConfig.Environment.SIM == EnvironmentConfig.environment) {
            return getSimBaseUrl();
        } else if (EnvironmentConfig.Environment.STUB == EnvironmentConfig.environment) {
            return getStubBaseUrl();
        }

        return getOnlineBaseUrl();
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // Interceptors are handed to the base class in this list order: cache, car-list tracking,
        // new-car, gzip, body logging, then network collection.
        List<Interceptor> interceptorList = new ArrayList<>();
        interceptorList.add(new CacheInterceptor());
        interceptorList.add(new CarListTrackInterceptor());
        interceptorList.add(new NewCarInterceptor());
        interceptorList.add(new GzipRequestInterceptor());

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                GLog.d(TAG, message);
            }
        });
        // BODY level makes OkHttp log request and response lines, headers and full bodies, all
        // routed to GLog at debug level.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptorList.add(interceptor);
        interceptorList.add(new NetWorkCollectInterceptor());
        return interceptorList;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converterList = new ArrayList<>();
        converterList.add(GsonConverterFactory.create());
        return converterList;
    }

    @Override
    protected Dns getDns() {
        return OkHttpDns.getInstance();
    }

    @Override
    protected boolean needProxy() {
        // The proxy is enabled if either the Common debug flag or Utils.isDebugMode() is true.
        boolean isSetProxy = Common.getInstance().isDebug();
        if (!isSetProxy) {
            isSetProxy = Utils.isDebugMode();
        }
        return isSetProxy;
    }

    /**
     * Does a substring check against the online, sim and test base URLs; the stub URL is not
     * checked, and null or empty input gives false. The sim URL is the online URL plus "/", so any
     * URL containing it also matches the online check.
     */
    public boolean isServerUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.contains(getOnlineBaseUrl())
                || url.contains(getSimBaseUrl())
                || url.contains(getTestBaseUrl());
    }

    @Override
    public long getConnectTimeout() {
        return getDefaultTimeout();
    }

    @Override
    public long getReadTimeout() {
        return getDefaultTimeout();
    }

    @Override
    public long getWriteTimeout() {
        return getDefaultTimeout();
    }

    /**
     * Returns 10 when Utils.isShowPerPage() is true. Otherwise it uses the remote config value
     * only if it is positive. For example, a config value of 0 or -3 gives 10, and 25 gives 25.
     */
    private long getDefaultTimeout() {
        if (Utils.isShowPerPage()) {
            return 10L;
        }
        int netWorkTime = TechConfigUtils.getNetworkTimeout();
        return (netWorkTime > 0) ? netWorkTime : 10L;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return "https://api.shop.example";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://api.shop.example/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://api-test.shop.example";
    }
}

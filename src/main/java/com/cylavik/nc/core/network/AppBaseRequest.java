/*
 * Configures the app's main HTTP client on top of BaseRequest by supplying three base addresses
 * (online, pre-release and test), the interceptor list, a Gson converter, the caching DNS
 * resolver, and the proxy and timeout choices. The base class calls these hooks to build the
 * client. Subclasses such as GatewayRequest and MallRequest replace only the addresses and inherit
 * the rest. The online address and the timeout both follow ConfigManager flags, so they can change
 * from one call to the next.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.network.monitor.NetWorkCollectInterceptor;
import com.cylavik.nc.core.util.CommonUtils;

import common.core.base.AppManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.BaseRequest;
import tech.cylavik.component.network.GzipRequestInterceptor;

public class AppBaseRequest extends BaseRequest {

    @Override
    protected String getOnlineBaseUrl() {
        // Comes from ServerConfig, which gives the http form while ConfigManager reports the time
        // window or a downgrade, and the https form otherwise.
        return ServerConfig.getInstance().getXincheClientUrl();
    }

    /**
     * 预发地址
     */
    @Override
    protected String getSimBaseUrl() {
        return "https://client.main.example/";
    }

    /**
     * 测试地址
     */
    @Override
    protected String getTestBaseUrl() {
        return "http://client.dns.main.example";
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        // A fresh list is built on each call, in this order: cache, car-list tracking, signing,
        // gzip, logging, then network collection.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CacheInterceptor());
        interceptors.add(new CarListTrackInterceptor());
        interceptors.add(new AppSignInterceptor());
        interceptors.add(new GzipRequestInterceptor());

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                GLog.f("XBaseRequest", message);
            }
        });
        // Bodies are logged only when the app is debuggable or CommonUtils reports debug;
        // otherwise level NONE keeps the interceptor in the list but silent.
        boolean debuggable = AppManager.getInstance().isDebuggable() || CommonUtils.isDebug();
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        interceptors.add(loggingInterceptor);
        interceptors.add(new NetWorkCollectInterceptor());
        return interceptors;
    }

    /**
     * JSON序列化工具
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converterFactories = new ArrayList<>();
        converterFactories.add(GsonConverterFactory.create());
        return converterFactories;
    }

    /**
     * 使用带缓存的 {@link CachedDns} 解析域名
     */
    @Override
    protected Dns getDns() {
        return CachedDns.getInstance();
    }

    @Override
    protected boolean needProxy() {
        // Uses the same two debug checks as the logging switch, so either one turns the proxy on.
        boolean needProxy = AppManager.getInstance().isDebuggable();
        if (!needProxy) {
            needProxy = CommonUtils.isDebug();
        }
        return needProxy;
    }

    public boolean isAppUrl(String url) {
        return !TextUtils.isEmpty(url)
                && (url.contains(getOnlineBaseUrl()) || url.contains(getSimBaseUrl()) || url.contains(getTestBaseUrl()));
    }

    @Override
    public long resetTimeout() {
        // Returns 15 while either ConfigManager flag is set and 0 otherwise; the base class
        // decides what the value means.
        if (ConfigManager.isInTimeWindow() || ConfigManager.isDowngraded()) {
            return 15L;
        } else {
            return 0L;
        }
    }
}

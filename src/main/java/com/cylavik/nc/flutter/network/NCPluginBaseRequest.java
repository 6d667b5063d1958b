/*
 * Shared network settings for plugin requests. It gives PBaseRequest an interceptor list, a Gson
 * converter, a custom DNS resolver and the decision on whether to use a proxy. Subclasses, such as
 * the timeout variant, inherit all of these and override only the timing values.
 */
package com.cylavik.nc.flutter.network;

import com.cylavik.gzfnetwork.PBaseRequest;
import com.cylavik.nc.core.network.CacheInterceptor;
import com.cylavik.nc.core.network.CarListTrackInterceptor;
import com.cylavik.nc.core.network.NewCarInterceptor;
import com.cylavik.nc.core.network.OkHttpDns;
import com.cylavik.nc.core.network.flutter.NetWorkCollectInterceptor;
import com.cylavik.nc.core.util.Utils;

import common.core.base.Common;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.GzipRequestInterceptor;

public class NCPluginBaseRequest extends PBaseRequest {

    @Override
    protected List<Interceptor> getInterceptors() {
        // Builds a new list with new interceptor instances on every call, in a fixed order: cache,
        // car-list tracking, NewCar, gzip, logging and then network collection.
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CacheInterceptor());
        interceptors.add(new CarListTrackInterceptor());
        interceptors.add(new NewCarInterceptor());
        interceptors.add(new GzipRequestInterceptor());
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Every line from the logging interceptor goes to GLog under the
                // NCPluginBaseRequest tag.
                GLog.f("NCPluginBaseRequest", message);
            }
        });
        // BASIC writes only the request and response lines (no headers or bodies) to GLog.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        interceptors.add(interceptor);
        interceptors.add(new NetWorkCollectInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        // Gson is the only converter added, so typed results are parsed as JSON; ResponseBody
        // results are still handled by Retrofit's built-in converters.
        factories.add(GsonConverterFactory.create());
        return factories;
    }

    @Override
    protected Dns getDns() {
        // Host names are resolved through the shared OkHttpDns instance instead of OkHttp's
        // default system resolver.
        return OkHttpDns.getInstance();
    }

    @Override
    protected boolean needProxy() {
        boolean needProxy = Common.getInstance().isProxyEnabled();
        // A proxy is allowed when the global proxy flag is on, or otherwise whenever the app is in
        // debug mode; for example, flag false in release mode gives false.
        return needProxy ? true : Utils.isDebugMode();
    }
}

/*
 * Configures the HTTP client for the IM chat API as one shared BaseRequest. It supplies a BASIC
 * logging interceptor, a Gson converter, OkHttpDns for name lookup, and the online and test base
 * URLs, and it builds the ImApiService in its constructor. Callers reach that service through
 * getInstance().getService().
 */
package com.cylavik.nc.core.network.guagua;

import com.cylavik.nc.core.network.OkHttpDns;

import common.core.base.Singleton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.BaseRequest;

public class ImApiRequest extends BaseRequest {

    /**
     * Holder that yields the shared instance; create() is the only place the private constructor
     * is called.
     */
    private static final Singleton<ImApiRequest> instanceHolder = new Singleton<ImApiRequest>() {
        @Override
        protected ImApiRequest create() {
            return new ImApiRequest();
        }
    };

    private ImApiService service;

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        // Logs request and response lines (no headers or bodies) at BASIC level, routed through GLog.fatal under the
        // "ImApiRequest" tag.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                GLog.fatal("ImApiRequest", message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        interceptors.add(interceptor);
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converterFactories = new ArrayList<>();
        // Gson is the only converter, so responses such as Model<UnReadMessageModel> are parsed
        // from JSON.
        converterFactories.add(GsonConverterFactory.create());
        return converterFactories;
    }

    @Override
    protected Dns getDns() {
        return OkHttpDns.getInstance();
    }


    private ImApiRequest() {
        // Built once per instance; getService hands out this same object.
        service = createService(ImApiService.class);
    }

    public static ImApiRequest getInstance() {
        return instanceHolder.get();
    }


    public ImApiService getService() {
        return service;
    }

    @Override
    protected String getOnlineBaseUrl() {
        // Base URL for the online environment. Service paths such as unreadNumber/exists have no
        // leading slash, so Retrofit appends them after rest-web/, and the trailing slash keeps
        // that segment in the joined URL.
        return "https://chat-api.example/rest-web/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://10.16.208.124:8080/rest-web/";
    }
}

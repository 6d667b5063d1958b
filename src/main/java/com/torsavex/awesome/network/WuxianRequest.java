/*
 * Concrete BaseRequest setup with fixed online and test hosts, a WuxianInterceptor on each client,
 * a FastJson converter and TecentHttpDNS for resolution. SIM, and STUB without stubBaseUrl, fall
 * back to the online host. No call adapters are added, so Retrofit's built-in Call adapter
 * applies.
 */
package com.torsavex.awesome.network;

import com.alibaba.fastjson.parser.Feature;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public abstract class WuxianRequest extends BaseRequest {

    /**
     * BaseRequest's constructor calls getOnlineBaseUrl before this class's field initializers run.
     * Because these are compile-time constants, their values are already in place; a non-constant
     * initializer would still be null at that point.
     */
    private final String BASE_URL_ONLINE = "https://api.example";
    private final String BASE_URL_TEST = "https://api-test.example";

    public WuxianRequest() {
        super();
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new WuxianInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> converterFactories = new ArrayList<>();
        // InitStringFieldAsEmpty makes parsed String fields start as empty strings instead of
        // null.
        Feature feature = Feature.InitStringFieldAsEmpty;
        converterFactories.add(FastJsonConverterFactory.create()
                .setParserFeatures(new Feature[]{feature}));
        return converterFactories;
    }

    @Override
    protected Dns getDns() {
        return new TecentHttpDNS();
    }

    @Override
    protected String getOnlineBaseUrl() {
        return BASE_URL_ONLINE;
    }

    @Override
    protected String getTestBaseUrl() {
        return BASE_URL_TEST;
    }

}

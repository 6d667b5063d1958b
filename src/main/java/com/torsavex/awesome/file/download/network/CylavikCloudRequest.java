/*
 * Token-service counterpart of CloudDiskRequest: a shared BaseRequest subclass supplying
 * SignInterceptor, a fastjson converter and online and test hosts, and caching one CylavikCloudApi
 * proxy.
 */
package com.torsavex.awesome.file.download.network;

import com.alibaba.fastjson.parser.Feature;
import com.torsavex.awesome.network.BaseRequest;
import com.torsavex.awesome.utils.Singleton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class CylavikCloudRequest extends BaseRequest {
    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        // Only SignInterceptor is added, so CloudDiskSignInterceptor and its HeaderManager headers
        // are not part of this client.
        interceptors.add(new SignInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        // As in CloudDiskRequest, missing string fields such as access_key parse as empty strings
        // instead of null.
        Feature[] features = new Feature[]{Feature.InitStringFieldAsEmpty};
        factories.add(FastJsonConverterFactory.create().setParserFeatures(features));
        return factories;
    }

    @Override
    protected String getOnlineBaseUrl() {
        // Neither base URL has a path, so postTokenCreate's leading-slash path resolves from the
        // host root either way.
        return "https://oss.example";
    }

    @Override
    protected String getTestBaseUrl() {
        return "https://spectre.example";
    }

    private final static Singleton<CylavikCloudRequest> INSTANCE = new Singleton<CylavikCloudRequest>() {
        @Override
        protected CylavikCloudRequest create() {
            return new CylavikCloudRequest();
        }
    };

    private CylavikCloudApi mApiService;

    public static CylavikCloudRequest getInstance() {
        return INSTANCE.get();
    }

    private CylavikCloudRequest() {

    }

    public CylavikCloudApi getApiService() {
        // Created on first call and cached for later calls.
        if (mApiService == null) {
            mApiService = createService(CylavikCloudApi.class);
        }
        return mApiService;
    }

}

/*
 * Single shared BaseRequest subclass that configures the cloud disk Retrofit client by filling
 * BaseRequest's hooks: the signing interceptor, a fastjson converter, and online and test base
 * URLs. Callers reach the API through getInstance().getApiService(), which caches one
 * CloudDiskApiService proxy.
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

public class CloudDiskRequest extends BaseRequest {

    /**
     * The anonymous Singleton supplies create(), the only place the private constructor is called.
     */
    private final static Singleton<CloudDiskRequest> INSTANCE = new Singleton<CloudDiskRequest>() {
        @Override
        protected CloudDiskRequest create() {
            return new CloudDiskRequest();
        }
    };

    private CloudDiskApiService mApiService;

    private final String BASE_URL_ONLINE = "https://im.example/pigeon-rest-web/";
    private final String BASE_URL_TEST = "http://test-api.example/pigeon-rest-web/";

    private CloudDiskRequest() {

    }

    public static CloudDiskRequest getInstance() {
        return INSTANCE.get();
    }

    public CloudDiskApiService getApiService() {
        // Built on first call and cached, so later calls return the same proxy.
        if (mApiService == null) {
            mApiService = createService(CloudDiskApiService.class);
        }
        return mApiService;
    }

    @Override
    protected List<Interceptor> getInterceptors() {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CloudDiskSignInterceptor());
        return interceptors;
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factories = new ArrayList<>();
        // InitStringFieldAsEmpty makes fastjson fill absent string fields with empty strings
        // rather than null.
        Feature[] features = new Feature[]{Feature.InitStringFieldAsEmpty};
        factories.add(FastJsonConverterFactory.create().setParserFeatures(features));
        return factories;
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

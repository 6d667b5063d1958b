/*
 * Builds one shared Retrofit client for the search endpoints on top of KongBaseRequest and exposes
 * its SearchKongApiService. The instance is created lazily through Singleton and handed out by
 * getDefaultTimeout.
 */
package com.cylavik.nc.search.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class SearchKongApiRequest extends KongBaseRequest {

    SearchKongApiService service;


    private static final Singleton<SearchKongApiRequest> singleton = new Singleton<SearchKongApiRequest>() {

        @Override
        protected SearchKongApiRequest createInstance() {
            return new SearchKongApiRequest();
        }
    };

    private SearchKongApiRequest() {
        super();
        // Rebuilds the inherited Retrofit with an RxJava2 call adapter. The service must be
        // created after this step so that it uses the rebuilt instance.
        retrofit = retrofit.newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        service = createService(SearchKongApiService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static SearchKongApiRequest getDefaultTimeout() {
        return singleton.get();
    }

    public SearchKongApiService getService() {
        return service;
    }
}

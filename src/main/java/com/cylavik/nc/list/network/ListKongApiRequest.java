/*
 * Shared Retrofit service for the list endpoints, built once through KongBaseRequest with its
 * default converter factories.
 */
package com.cylavik.nc.list.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class ListKongApiRequest extends KongBaseRequest {

    private static final Singleton<ListKongApiRequest> instance = new Singleton<ListKongApiRequest>() {
        @Override
        protected ListKongApiRequest createInstance() {
            return new ListKongApiRequest();
        }
    };

    private ListKongApiService service;

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    private ListKongApiRequest() {
        // Created in the private constructor, so every caller of getService gets the same service.
        service = createService(ListKongApiService.class);
    }

    public static ListKongApiRequest getInstance() {
        return instance.get();
    }

    public ListKongApiService getService() {
        return service;
    }
}

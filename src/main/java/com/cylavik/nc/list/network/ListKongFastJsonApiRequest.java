/*
 * A second shared Retrofit service for the same list endpoints, whose responses are decoded with
 * FastJson instead of the base converters.
 */
package com.cylavik.nc.list.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Converter;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class ListKongFastJsonApiRequest extends KongBaseRequest {

    private static final Singleton<ListKongFastJsonApiRequest> instance = new Singleton<ListKongFastJsonApiRequest>() {
        @Override
        protected ListKongFastJsonApiRequest createInstance() {
            return new ListKongFastJsonApiRequest();
        }
    };

    private ListKongApiService service;

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        List<Converter.Factory> factoryList = new ArrayList<>();
        factoryList.add(FastJsonConverterFactory.create());
        return factoryList;
    }

    private ListKongFastJsonApiRequest() {
        service = createService(ListKongApiService.class);
    }

    public static ListKongFastJsonApiRequest getInstance() {
        return instance.get();
    }

    public ListKongApiService getService() {
        return service;
    }
}

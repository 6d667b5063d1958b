/*
 * Retrofit client for ListConverterService on the GatewayRequest base, reached through
 * getInstance, which delegates to a lazy holder whose create override is the only caller of the
 * private constructor.
 */
package com.cylavik.nc.list.network;

import com.cylavik.nc.core.network.GatewayRequest;
import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class ListConverterApi extends GatewayRequest {

    private static final LazySingleton<ListConverterApi> instanceHolder = new LazySingleton<ListConverterApi>() {
        @Override
        protected ListConverterApi create() {
            return new ListConverterApi();
        }
    };
    /**
     * Field initializers run after GatewayRequest's constructor returns, so createService sees the
     * base setup already done.
     */
    private ListConverterService service = createService(ListConverterService.class);

    private ListConverterApi() {
    }

    /**
     * Returns GatewayRequest's converter factory list unchanged.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public static ListConverterApi getInstance() {
        return instanceHolder.get();
    }

    public ListConverterService getService() {
        return service;
    }
}

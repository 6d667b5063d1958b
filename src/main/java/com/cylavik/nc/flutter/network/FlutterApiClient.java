/*
 * Single lazily created Retrofit client, based on GatewayRequest, for requests made on Flutter's
 * behalf. The private constructor builds the FlutterApiService proxy once, and getInstance returns
 * the instance held by LazySingleton.
 */
package com.cylavik.nc.flutter.network;

import com.cylavik.nc.core.network.GatewayRequest;

import common.core.base.LazySingleton;

import java.util.List;

import retrofit2.Converter;

public class FlutterApiClient extends GatewayRequest {

    private FlutterApiService apiService;

    private static final LazySingleton<FlutterApiClient> INSTANCE = new LazySingleton<FlutterApiClient>() {

        @Override
        protected FlutterApiClient create() {
            return new FlutterApiClient();
        }
    };

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Uses the parent's converter factories unchanged.
        return super.getConverterFactory();
    }

    private FlutterApiClient() {
        super();
        // Built in the constructor, so the service exists before getInstance returns.
        apiService = createService(FlutterApiService.class);
    }

    public static FlutterApiClient getInstance() {
        return INSTANCE.get();
    }

    public FlutterApiService getApiService() {
        return apiService;
    }
}

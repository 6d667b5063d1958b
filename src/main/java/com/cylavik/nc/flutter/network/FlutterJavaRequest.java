/*
 * Shared client that creates a FlutterService Retrofit interface on top of the MallBaseRequest
 * configuration. getDefaultTimeout returns the instance kept by the Singleton holder, whose
 * createInstance calls the private constructor. The constructor creates the service once, so every
 * caller that reaches the same instance uses the same service.
 */
package com.cylavik.nc.flutter.network;

import com.cylavik.nc.core.network.MallBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class FlutterJavaRequest extends MallBaseRequest {
    private FlutterService service;

    private static final Singleton<FlutterJavaRequest> instanceHolder = new Singleton<FlutterJavaRequest>() {
        @Override
        protected FlutterJavaRequest createInstance() {
            return new FlutterJavaRequest();
        }
    };

    /**
     * Delegates only, so the converters are exactly the MallBaseRequest ones.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();

    }

    private FlutterJavaRequest() {
        service = createService(FlutterService.class);
    }

    public static FlutterJavaRequest getDefaultTimeout() {
        return instanceHolder.get();
    }

    public FlutterService getService() {
        return service;
    }
}

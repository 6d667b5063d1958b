/*
 * Kong-side counterpart of the Java request: a Singleton-held instance built on KongBaseRequest.
 * Its private constructor creates FlutterService once, and callers reach it through
 * getDefaultTimeout followed by getService. The paths and maps that callers pass then determine
 * each actual request.
 */
package com.cylavik.nc.flutter.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class FlutterKongRequest extends KongBaseRequest {
    private FlutterService service;

    private static final Singleton<FlutterKongRequest> instanceHolder = new Singleton<FlutterKongRequest>() {
        @Override
        protected FlutterKongRequest createInstance() {
            return new FlutterKongRequest();
        }
    };

    /**
     * Pure delegation, so the converter list is whatever KongBaseRequest supplies.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();

    }

    private FlutterKongRequest() {
        service = createService(FlutterService.class);
    }

    public static FlutterKongRequest getDefaultTimeout() {
        return instanceHolder.get();
    }

    public FlutterService getService() {
        return service;
    }
}

/*
 * PHP-side variant of the same pattern, built on XBaseRequest. A Singleton holder creates one
 * instance through the private constructor, and that constructor builds the FlutterService.
 * getDefaultTimeout and getService hand out that instance and its service.
 */
package com.cylavik.nc.flutter.network;

import com.cylavik.nc.core.network.XBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class FlutterPHPRequest extends XBaseRequest {
    /**
     * Overrides without changing anything, so the XBaseRequest converters apply.
     */
    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();

    }
    private FlutterService service;

    private static final Singleton<FlutterPHPRequest> instanceHolder = new Singleton<FlutterPHPRequest>() {
        @Override
        protected FlutterPHPRequest createInstance() {
            return new FlutterPHPRequest();
        }
    };
    private FlutterPHPRequest() {
        service = createService(FlutterService.class);
    }
    public static FlutterPHPRequest getDefaultTimeout() {
        return instanceHolder.get();
    }

    public FlutterService getService() {
        return service;
    }
}

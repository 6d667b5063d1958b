/*
 * Holds one shared WeexRequest, built through the Singleton holder, whose constructor creates the
 * WeexService proxy once via createService.
 */
package com.cylavik.nc.weex.adapter.network;

import com.cylavik.nc.core.network.XBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class WeexRequest extends XBaseRequest {

    private WeexService service;

    /**
     * create is the factory the Singleton holder calls to build the instance.
     */
    private static final Singleton<WeexRequest> singleton = new Singleton<WeexRequest>() {
        @Override
        protected WeexRequest create() {
            return new WeexRequest();
        }
    };

    public static WeexRequest getDefaultTimeout() {
        return singleton.get();
    }

    /**
     * Private, so instances come only from getDefaultTimeout.
     */
    private WeexRequest() {
        service = createService(WeexService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        // Delegates unchanged, keeping the base converter factories.
        return super.getConverterFactory();
    }

    public WeexService getService() {
        return service;
    }
}

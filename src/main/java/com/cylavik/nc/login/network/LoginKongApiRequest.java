/*
 * Provides one shared LoginKongApiRequest through SINGLETON and builds its Retrofit
 * LoginKongApiService in the private constructor; callers reach the service via
 * getDefaultTimeout().getService().
 */
package com.cylavik.nc.login.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

import java.util.List;

import retrofit2.Converter;

public class LoginKongApiRequest extends KongBaseRequest {

    /**
     * createInstance is the only place this class is constructed, since the constructor is
     * private.
     */
    private static final Singleton<LoginKongApiRequest> SINGLETON = new Singleton<LoginKongApiRequest>() {
        @Override
        protected LoginKongApiRequest createInstance() {
            return new LoginKongApiRequest();
        }
    };

    private LoginKongApiService service;

    public static LoginKongApiRequest getDefaultTimeout() {
        return SINGLETON.get();
    }

    private LoginKongApiRequest() {
        // Built once per instance here; getService only returns this reference.
        service = createService(LoginKongApiService.class);
    }

    @Override
    protected List<Converter.Factory> getConverterFactory() {
        return super.getConverterFactory();
    }

    public LoginKongApiService getService() {
        return service;
    }
}

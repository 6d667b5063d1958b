/*
 * Holds one lazily built request object for the settings module: the Singleton creates it on the
 * first get, and the private constructor builds the SetApiService once through createService,
 * which getService then hands out.
 */
package com.cylavik.nc.set.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

public class SetApiRequest extends KongBaseRequest {

    private static final Singleton<SetApiRequest> instance = new Singleton<SetApiRequest>() {
        @Override
        protected SetApiRequest createInstance() {
            return new SetApiRequest();
        }
    };

    private SetApiService service;

    private SetApiRequest() {
        service = createService(SetApiService.class);
    }

    public static SetApiRequest getDefaultTimeout() {
        return instance.get();
    }

    public SetApiService getService() {
        return service;
    }
}

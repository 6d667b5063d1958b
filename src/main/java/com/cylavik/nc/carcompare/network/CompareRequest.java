/*
 * Supplies a shared request object through a Singleton holder whose create calls the private
 * constructor, which builds the CompareAPIService with the inherited createService after
 * RxCompatRequest's constructor has run.
 */
package com.cylavik.nc.carcompare.network;

import common.core.base.Singleton;

public class CompareRequest extends RxCompatRequest {
    private static final Singleton<CompareRequest> singleton = new Singleton<CompareRequest>() {
        @Override
        protected CompareRequest create() {
            return new CompareRequest();
        }
    };

    private CompareAPIService apiService;

    private CompareRequest() {
        apiService = createService(CompareAPIService.class);
    }

    public static CompareRequest getInstance() {
        return singleton.get();
    }

    /**
     * Returns the service built in the constructor.
     */
    public CompareAPIService getApiService() {
        return apiService;
    }
}

/*
 * Holds the FinanceApiService built by KongBaseRequest.createService. The private constructor
 * means instances come only from the Singleton's createInstance, and getDefaultTimeout returns the
 * instance that Singleton provides.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.network;

import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

public class FinancePlanRequest extends KongBaseRequest {

    private static final Singleton<FinancePlanRequest> singleton = new Singleton<FinancePlanRequest>() {

        @Override
        protected FinancePlanRequest createInstance() {
            return new FinancePlanRequest();
        }
    };

    public static FinancePlanRequest getDefaultTimeout() {
        return singleton.get();
    }

    private FinanceApiService apiService;

    private FinancePlanRequest() {
        apiService = createService(FinanceApiService.class);
    }

    public FinanceApiService getApiService() {
        return apiService;
    }
}

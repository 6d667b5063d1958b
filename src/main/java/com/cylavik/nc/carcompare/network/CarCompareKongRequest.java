/*
 * Holds one shared request object that builds the Retrofit services for car comparison and hands
 * out the compare service and the clue service through getters.
 */
package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.core.network.ClueService;
import com.cylavik.nc.core.network.KongBaseRequest;

import common.core.base.Singleton;

/**
 * 车辆对比网络请求管理
 */
public class CarCompareKongRequest extends KongBaseRequest {

    private static final Singleton<CarCompareKongRequest> instance = new Singleton<CarCompareKongRequest>() {
        @Override
        protected CarCompareKongRequest create() {
            return new CarCompareKongRequest();
        }
    };

    /**
     * Field initializers run after super() returns, so createService relies on the base
     * constructor having finished.
     */
    private ClueService clueService = createService(ClueService.class);

    private CompareAPIService compareService = createService(CompareAPIService.class);

    private CarCompareKongRequest() {
        super();
    }

    public static CarCompareKongRequest getDefaultTimeout() {
        return instance.get();
    }

    public CompareAPIService getCompareService() {
        return compareService;
    }

    public ClueService getClueService() {
        return clueService;
    }
}

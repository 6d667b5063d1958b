/*
 * Provides the TradeService, built once through AppBaseRequest's createService and shared through
 * the single provider that getInstance returns; ServiceHolder exposes it as tradeService.
 */
package com.cylavik.nc.core.network.service;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

public class ClueServiceProvider extends AppBaseRequest {
    /**
     * The constructor is private, so create() is the only place a provider is made.
     */
    private static final LazySingleton<ClueServiceProvider> instance = new LazySingleton<ClueServiceProvider>() {
        @Override
        protected ClueServiceProvider create() {
            return new ClueServiceProvider();
        }
    };
    private TradeService service;

    private ClueServiceProvider() {
        service = createService(TradeService.class);
    }

    public static ClueServiceProvider getInstance() {
        return instance.get();
    }

    public TradeService getService() {
        return service;
    }
}

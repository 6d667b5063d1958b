/*
 * Uses the same lazy-singleton pattern as the appointment client, but extends RxRetrofitClient, so
 * the Retrofit instance already has the RxJava2 adapter when createService runs.
 */
package com.cylavik.nc.carcompare.network;

import common.core.base.LazySingleton;

public class CompareClient extends RxRetrofitClient {

    private CompareService compareService;

    private static final LazySingleton<CompareClient> instance =
            new LazySingleton<CompareClient>() {
                @Override
                protected CompareClient create() {
                    return new CompareClient();
                }
            };

    /**
     * The constructor is private, so instances come only from the singleton's create().
     */
    private CompareClient() {
        compareService = createService(CompareService.class);
    }

    public static CompareClient getInstance() {
        return instance.get();
    }

    public CompareService getCompareService() {
        return compareService;
    }
}

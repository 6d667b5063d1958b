/*
 * Retrofit client for ListService on the AppBaseRequest base, reached through getInstance, which
 * delegates to a lazy holder whose create override is the only caller of the private constructor.
 */
package com.cylavik.nc.list.network;

import com.cylavik.nc.core.network.AppBaseRequest;
import common.core.base.LazySingleton;

public class ListApi extends AppBaseRequest {

    private static final LazySingleton<ListApi> instanceHolder = new LazySingleton<ListApi>() {
        @Override
        protected ListApi create() {
            return new ListApi();
        }
    };
    /**
     * Field initializers run after AppBaseRequest's constructor returns, so createService sees the
     * base setup already done.
     */
    private ListService service = createService(ListService.class);

    private ListApi() {
    }

    public static ListApi getInstance() {
        return instanceHolder.get();
    }

    public ListService getService() {
        return service;
    }
}

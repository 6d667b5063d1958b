/*
 * A client built on BaseCommonApiClient. Its private constructor creates the ApiService proxy once
 * through createService. getInstance returns the instance that the LazySingleton holder creates on
 * demand.
 */
package com.cylavik.newcar.network;

import com.cylavik.nc.core.network.BaseCommonApiClient;
import common.core.base.LazySingleton;

public class CommonApiClient extends BaseCommonApiClient {

    private ApiService apiService;

    private static final LazySingleton<CommonApiClient> holder = new LazySingleton<CommonApiClient>() {
        @Override
        protected CommonApiClient create() {
            return new CommonApiClient();
        }
    };

    private CommonApiClient() {
        super();
        apiService = createService(ApiService.class);
    }

    public static CommonApiClient getInstance() {
        return holder.get();
    }

    public ApiService getApiService(){
        return apiService;
    }
}

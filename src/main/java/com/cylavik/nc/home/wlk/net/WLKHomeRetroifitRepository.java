/*
 * Creates, for each instance, the home API service and the core service with default timeouts,
 * which subclasses such as WLKHomeRequest use to build their calls.
 */
package com.cylavik.nc.home.wlk.net;

import com.cylavik.nc.core.network.core.CoreKongApiRequest;
import com.cylavik.nc.core.network.core.CoreKongApiService;

public class WLKHomeRetroifitRepository {

    WLKHomeApiService apiService;

    CoreKongApiService coreKongApiService;


    {
        apiService = WLKHomeApiRequest.getDefaultTimeout().getApiService();
        coreKongApiService = CoreKongApiRequest.getDefaultTimeout().getService();
    }

}

/*
 * Base for repositories that call the IM API through the shared ImApiService.
 */
package com.cylavik.nc.core.network.guagua;

public class ImRetrofitRepository {

    protected ImApiService apiService;

    public ImRetrofitRepository() {
        apiService = ImApiRequest.getInstance().getService();
    }

}

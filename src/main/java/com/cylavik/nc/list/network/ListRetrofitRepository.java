/*
 * Base for repositories that need both list services, so subclasses pick the default-converter or
 * the FastJson-decoded one per request.
 */
package com.cylavik.nc.list.network;

public class ListRetrofitRepository {

    protected ListKongApiService kongApiService;
    protected ListKongApiService kongFastJsonApiService;

    public ListRetrofitRepository() {
        kongApiService = ListKongApiRequest.getInstance().getService();
        kongFastJsonApiService = ListKongFastJsonApiRequest.getInstance().getService();
    }
}

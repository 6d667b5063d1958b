/*
 * Base class whose constructor fetches the list and converter services from ListApi and
 * ListConverterApi into protected fields for subclasses to call.
 */
package com.cylavik.nc.list.network;

public class ApiHolder {
    protected ListService listService;
    protected ListConverterService converterService;

    public ApiHolder(){
        this.listService = ListApi.getInstance().getService();
        this.converterService = ListConverterApi.getInstance().getService();
    }
}

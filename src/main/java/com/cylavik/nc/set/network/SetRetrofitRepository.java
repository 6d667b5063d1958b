/*
 * Base for settings repositories, handing subclasses the SetApiService from the SetApiRequest
 * singleton.
 */
package com.cylavik.nc.set.network;

public class SetRetrofitRepository {

    protected SetApiService service;

    public SetRetrofitRepository() {
        service = SetApiRequest.getDefaultTimeout().getService();
    }
}

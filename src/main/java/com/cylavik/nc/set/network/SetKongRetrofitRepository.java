/*
 * Base for settings repositories: each instance takes the SetKongApiService from the
 * SetKongApiRequest singleton for subclasses to call.
 */
package com.cylavik.nc.set.network;

public class SetKongRetrofitRepository {

    protected SetKongApiService service;

    public SetKongRetrofitRepository() {
        service = SetKongApiRequest.getDefaultTimeout().getService();
    }
}

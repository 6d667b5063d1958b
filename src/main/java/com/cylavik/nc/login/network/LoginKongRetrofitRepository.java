/*
 * Holds the login API service, taken from the shared LoginKongApiRequest when this object is
 * constructed.
 */
package com.cylavik.nc.login.network;

public class LoginKongRetrofitRepository {

    public LoginKongApiService service;

    public LoginKongRetrofitRepository() {
        this.service = LoginKongApiRequest.getDefaultTimeout().getService();
    }
}

/*
 * Base class that gives subclasses the IMTokenApiService from the IMTokenRequest singleton, set
 * once at construction.
 */
package com.cylavik.nc.video.live.tx.net;

/**
 * IMToken
 *
 */
public class IMTokenRetrofitRepository {
    protected IMTokenApiService apiService;

    public IMTokenRetrofitRepository() {
        apiService = IMTokenRequest.getInstance().getDefaultTimeout();
    }
}

/*
 * Base class whose constructor takes the HomeApiService from the shared HomeApiRequest, for
 * subclasses to use.
 */
package com.cylavik.nc.home.net;

/**
 * desc: 首页 repository 基类
 */
public abstract class HomeRepository {

    protected HomeApiService apiService;

    protected HomeRepository() {
        apiService = HomeApiRequest.getDefaultTimeout().getApiService();
    }

}

/*
 * Keeps one lazily created WuxianApiRequest per process through a Singleton; the private
 * constructor builds the WuxianApiService with the inherited createService, and WuxianRepository
 * reaches that service through getInstance().getService().
 */
package com.cylavik.nc.core.network.wuxian;

import com.cylavik.nc.core.network.WuxianBaseRequest;

import common.core.base.Singleton;

/**
 * 无线呼叫的Api的Index
 */

public class WuxianApiRequest extends WuxianBaseRequest {
    private static final Singleton<WuxianApiRequest> mInstance = new Singleton<WuxianApiRequest>() {
        @Override
        protected WuxianApiRequest createInstance() {
            return new WuxianApiRequest();
        }
    };
    private WuxianApiService mService;

    private WuxianApiRequest(){
        mService = createService(WuxianApiService.class);
    }

    public static WuxianApiRequest getInstance(){
        return mInstance.get();
    }

    public WuxianApiService getService(){
        return mService;
    }
}

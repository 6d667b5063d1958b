/*
 * Singleton request that builds the Retrofit DownloadService through BaseRequest, supplying its
 * own DNS resolver and base URLs for the online, sim and test environments.
 */
package com.cylavik.nc.downloader.service;

import com.cylavik.nc.core.network.OkHttpDns;

import common.core.base.Singleton;

import okhttp3.Dns;

import tech.cylavik.component.network.BaseRequest;

public class DownloadRequest extends BaseRequest {

    private DownloadService service;

    /**
     * The Singleton helper calls createInstance to build the request when get() is first called.
     */
    private static final Singleton<DownloadRequest> singleton =
            new Singleton<DownloadRequest>() {
                @Override
                protected DownloadRequest createInstance() {
                    return new DownloadRequest();
                }
            };

    private DownloadRequest() {
        // createService is inherited from BaseRequest; the service is built once here and handed
        // out by getService.
        service = createService(DownloadService.class);
    }

    @Override
    protected Dns getDns() {
        return OkHttpDns.getInstance();
    }

    public static DownloadRequest getInstance() {
        return singleton.get();
    }

    @Override
    protected String getOnlineBaseUrl() {
        return "https://downloads.example";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://downloads.example/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://downloads-test.example";
    }

    public DownloadService getService() {
        return service;
    }
}

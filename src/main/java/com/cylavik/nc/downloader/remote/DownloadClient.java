/*
 * Supplies BaseRequest with the online, sim and test base URLs, a CachedDns resolver and a timeout
 * value, and holds the DownloadService created from them. The constructor is private, so callers
 * reach the client only through getInstance.
 */
package com.cylavik.nc.downloader.remote;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.network.CachedDns;
import com.cylavik.nc.core.network.ServerConfig;

import common.core.base.LazySingleton;

import okhttp3.Dns;

import tech.cylavik.component.network.BaseRequest;

public class DownloadClient extends BaseRequest {
    /**
     * Built during field initialization, so the service exists as soon as the lazily created
     * instance does.
     */
    private DownloadService service = createService(DownloadService.class);

    private DownloadClient() {}

    @Override
    protected String getOnlineBaseUrl() {
        return ServerConfig.getInstance().getXincheClientUrl();
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://app-api.example/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "http://app-api.test.example";
    }

    @Override
    protected Dns getDns() {
        return CachedDns.getInstance();
    }

    /**
     * LazySingleton defers construction until the first getInstance call.
     */
    private static final LazySingleton<DownloadClient> instanceHolder = new LazySingleton<DownloadClient>() {
        @Override
        protected DownloadClient create() {
            return new DownloadClient();
        }
    };

    public static DownloadClient getInstance() {
        return instanceHolder.get();
    }

    public DownloadService getService() {
        return service;
    }

    @Override
    public long resetTimeout() {
        // Returns 15 when either ConfigManager check is true and 0 otherwise; BaseRequest decides
        // how that value is applied.
        return ConfigManager.isInTimeWindow() || ConfigManager.isDowngraded() ? 15 : 0;
    }
}

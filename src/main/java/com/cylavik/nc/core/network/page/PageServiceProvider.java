/*
 * Builds one PageService through the createService inherited from PageBaseRequest and shares it
 * through the single provider that getInstance returns; PageRepository reads it from here.
 */
package com.cylavik.nc.core.network.page;

import com.cylavik.nc.core.network.PageBaseRequest;

import common.core.base.LazySingleton;

public class PageServiceProvider extends PageBaseRequest {
    /**
     * The constructor is private, so create() is the only place a provider is made.
     */
    private static final LazySingleton<PageServiceProvider> instance = new LazySingleton<PageServiceProvider>() {
        @Override
        protected PageServiceProvider create() {
            return new PageServiceProvider();
        }
    };

    private PageService service;

    private PageServiceProvider() {
        service = createService(PageService.class);
    }

    public static PageServiceProvider getInstance() {
        return instance.get();
    }

    public PageService getService() {
        return service;
    }
}

/*
 * Lazily creates one app-request client that owns the SuggestionApi service. Every caller of
 * getInstance shares that single instance.
 */
package com.cylavik.nc.search.repository;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

public class SuggestionApiClient extends AppBaseRequest {
    private static final LazySingleton<SuggestionApiClient> instanceHolder = new LazySingleton<SuggestionApiClient>() {
        @Override
        protected SuggestionApiClient create() {
            return new SuggestionApiClient();
        }
    };

    /**
     * Instance field initializers run after the base constructor, so the service is built from a
     * fully initialised base request.
     */
    private SuggestionApi suggestionApi = createService(SuggestionApi.class);

    private SuggestionApiClient() {
    }

    public static SuggestionApiClient getInstance() {
        return instanceHolder.get();
    }

    public SuggestionApi getSuggestionApi() {
        return suggestionApi;
    }
}

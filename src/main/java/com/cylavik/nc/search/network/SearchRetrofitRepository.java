/*
 * Base for search repositories, supplying the singleton's SearchKongApiService.
 */
package com.cylavik.nc.search.network;

public class SearchRetrofitRepository {

    protected SearchKongApiService searchService = SearchKongApiRequest.getDefaultTimeout().getService();
}

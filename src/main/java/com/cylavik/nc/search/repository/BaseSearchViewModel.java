/*
 * Gives each search view model the suggestion and hot-search services from their singleton
 * clients.
 */
package com.cylavik.nc.search.repository;

public class BaseSearchViewModel {
	protected SuggestionApi suggestionApi = SuggestionApiClient.getInstance().getSuggestionApi();
	protected HotSearchApi hotSearchApi = HotSearchApiClient.getInstance().getHotSearchApi();
}

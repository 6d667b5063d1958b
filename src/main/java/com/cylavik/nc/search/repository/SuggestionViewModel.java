/*
 * refresh publishes cached suggestions first, then fetches from the server unless ConfigManager
 * reports a downgraded state. showCachedSuggestion publishes only the cache. Both the cache and
 * the network paths feed the same live data. A successful fetch is serialized and saved through
 * SuggestionCache.
 */
package com.cylavik.nc.search.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.search.repository.model.suggestion.SuggestionResponse;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;
import common.core.utils.GsonUtils;

import retrofit2.Call;

public class SuggestionViewModel extends BaseSearchViewModel {
	private final MutableLiveData<Resource<SuggestionResponse>> suggestionLiveData = new MutableLiveData<>();

	public LiveData<Resource<SuggestionResponse>> getSuggestionLiveData() {
		return suggestionLiveData;
	}

	public void refresh() {
		fetchSuggestionIfNeeded();
	}

	public void showCachedSuggestion() {
		postCachedSuggestion();
	}

	private void fetchSuggestionIfNeeded() {
		postCachedSuggestion();
		//降级状态时，不从服务端拉取列表
		if (!ConfigManager.isDowngraded()) {
			fetchSuggestion();
		}
	}

	private void postCachedSuggestion() {
		SuggestionResponse suggestionResponse = SuggestionCache.loadCachedSuggestion();
		Resource<SuggestionResponse> resource = Resource.success(suggestionResponse);
		// Always posts success, even when the cache holds no suggestions. setValue requires the
		// main thread.
		suggestionLiveData.setValue(resource);
	}

	private ApiRequest<SuggestionResponse> fetchSuggestion() {
		ApiRequest<SuggestionResponse> apiRequest = new ApiRequest<>();
		apiRequest.liveData = suggestionLiveData;
		Call<Model<SuggestionResponse>> call = suggestionApi
				.getSuggestion();
		call.enqueue(new ApiCallback<SuggestionResponse>(suggestionLiveData) {
			@Override
			public void backHandle(Resource<SuggestionResponse> resource) {
				// Forwards the result to the live data before deciding whether to cache it.
				super.backHandle(resource);
				// The null check comes first; only status 0 counts as success and is cached.
				boolean success = resource != null && resource.status == 0;
				if (success) {
					// Only the suggestion list is saved, as Gson JSON.
					SuggestionCache.saveCache(GsonUtils.getInstance().toJson(resource.data.suggestionList), "search_type_car");
				}
			}
		});
		apiRequest.call = call;
		return apiRequest;
	}
}

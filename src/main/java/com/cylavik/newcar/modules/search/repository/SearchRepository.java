package com.cylavik.newcar.modules.search.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.newcar.network.CommonApiClient;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;

import common.core.mvvm.viewmodel.Resource;

/**
 * The search suggestions of the older search: each fetch lands on the one suggestion data that
 * its observers keep.
 */
public class SearchRepository {

    private final MutableLiveData<Resource<SearchSuggestionModel>> suggestionData = new MutableLiveData<>();

    public SearchRepository(Application application) {
    }

    public MutableLiveData<Resource<SearchSuggestionModel>> getSuggestionData() {
        return suggestionData;
    }

    /** Asks for the suggestions of the city with this id. */
    public LiveData<Resource<SearchSuggestionModel>> fetchSuggestions(String cityId) {
        CommonApiClient.getInstance().getApiService().getSearchSuggestions(cityId)
                .enqueue(new ApiCallback<>(suggestionData));
        return suggestionData;
    }
}

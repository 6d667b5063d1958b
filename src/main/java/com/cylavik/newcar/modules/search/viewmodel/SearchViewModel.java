package com.cylavik.newcar.modules.search.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.h;

import com.cylavik.newcar.modules.search.repository.SearchRepository;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;

import common.mvvm.resource.Resource;

/**
 * Extends AndroidViewModel so it holds the Application rather than an Activity, and the repository
 * survives configuration changes with it.
 */
public class SearchViewModel extends AndroidViewModel {
    private SearchRepository repository;

    public SearchViewModel(Application application) {
        super(application);
        // One repository per ViewModel, built from the application context.
        repository = new SearchRepository(application);
    }

    public h<Resource<SearchSuggestionModel>> getSuggestions() {
        return repository.getSuggestionData();
    }

    /**
     * Each call hands the query to the repository and returns that call's LiveData for observers.
     */
    public LiveData<Resource<SearchSuggestionModel>> searchSuggestions(String queryString) {
        return repository.fetchSuggestions(queryString);
    }
}

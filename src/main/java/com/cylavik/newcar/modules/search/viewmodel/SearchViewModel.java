/*
 * Exposes search suggestion data to the UI by delegating to one SearchRepository built from the
 * application context. getSuggestions hands back the repository's own live data holder, and
 * searchSuggestions passes the query to the repository and returns the LiveData it produces.
 */
package com.cylavik.newcar.modules.search.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.newcar.modules.search.repository.SearchRepository;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;

import common.core.mvvm.viewmodel.Resource;

public class SearchViewModel extends AndroidViewModel {
    private SearchRepository repository;

    public SearchViewModel(Application application) {
        super(application);
        // Built once per view model, so both methods read from the same repository instance.
        repository = new SearchRepository(application);
    }

    public MutableLiveData<Resource<SearchSuggestionModel>> getSuggestions() {
        return repository.getSuggestionData();
    }

    public LiveData<Resource<SearchSuggestionModel>> searchSuggestions(String queryString) {
        return repository.fetchSuggestions(queryString);
    }
}

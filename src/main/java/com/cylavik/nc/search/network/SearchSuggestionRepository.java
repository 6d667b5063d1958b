/*
 * Supplies search suggestions through one LiveData, combining a locally stored list with the
 * remote endpoint. loadSuggestions posts the stored suggestions synchronously and then enqueues
 * the request. showLocalSuggestions posts only the stored list. A successful remote answer is
 * saved back, so later local loads reflect it.
 */
package com.cylavik.nc.search.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.search.network.model.searchsuggestion.SearchSuggestionModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;

public class SearchSuggestionRepository extends SearchRetrofitRepository {

    private final MutableLiveData<Resource<SearchSuggestionModel>> suggestionResult = new MutableLiveData<>();

    public LiveData<Resource<SearchSuggestionModel>> getSuggestionResult() {
        return suggestionResult;
    }

    public void loadSuggestions() {
        loadLocalThenRemote();
    }

    public void showLocalSuggestions() {
        postLocalSuggestions();
    }

    private void loadLocalThenRemote() {
        postLocalSuggestions();
        fetchRemoteSuggestions();
    }

    /**
     * The model is always wrapped as success, even when nothing has been stored yet.
     */
    private void postLocalSuggestions() {
        Resource<SearchSuggestionModel> resource = Resource.success(SearchSuggestionLocalRepository.loadLocalSuggestions());
        suggestionResult.setValue(resource);
    }

    private LiveDataResult<SearchSuggestionModel> fetchRemoteSuggestions() {
        LiveDataResult<SearchSuggestionModel> result = new LiveDataResult<>();
        result.liveData = suggestionResult;
        result.call = searchService.getSearchSuggestion();
        result.call.enqueue(new ApiCallback<SearchSuggestionModel>(suggestionResult) {
            @Override
            public void backHandle(Resource<SearchSuggestionModel> resource) {
                super.backHandle(resource);
                // Status 0 with non-null data counts as success; any other answer leaves the
                // stored suggestions unchanged.
                boolean success = resource != null && resource.status == 0
                        && resource.data != null;
                if (success) {
                    // Only the cars list is saved, and "search_type_car" selects the key that
                    // loadLocalSuggestions reads.
                    SearchSuggestionLocalRepository.saveLocalSuggestion(GsonUtil.getInstance().toJson(resource.data.cars),
                            "search_type_car");
                }
            }
        });
        return result;
    }


}

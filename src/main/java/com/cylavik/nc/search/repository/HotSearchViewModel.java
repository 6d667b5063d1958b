/*
 * refresh shows the cached hot-search list at once if there is one, then always starts a network
 * fetch. Results reach the same live data through ApiCallback, and a success is written back to
 * HotSearchCache, so the next refresh starts from the newest list.
 */
package com.cylavik.nc.search.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.search.repository.model.hotsearch.HotSearchModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import retrofit2.Call;

public class HotSearchViewModel extends BaseSearchViewModel {
    private final MutableLiveData<Resource<HotSearchModel>> hotSearchLiveData = new MutableLiveData<>();

    public LiveData<Resource<HotSearchModel>> getHotSearchLiveData() {
        return hotSearchLiveData;
    }

    public void refresh() {
        postCachedHotSearch();
    }

    private void postCachedHotSearch() {
        HotSearchModel model = HotSearchCache.getHotSearch();
        if (model != null) {
            Resource<HotSearchModel> resource = Resource.success(model);
            // setValue must run on the main thread, so refresh must be called there.
            hotSearchLiveData.setValue(resource);
        }
        fetchHotSearch();
    }

    private ApiRequest<HotSearchModel> fetchHotSearch() {
        ApiRequest<HotSearchModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = hotSearchLiveData;
        Call<Model<HotSearchModel>> call = hotSearchApi.getHotSearch();
        call.enqueue(new ApiCallback<HotSearchModel>(hotSearchLiveData) {
            @Override
            public void backHandle(Resource<HotSearchModel> resource) {
                // The result reaches observers first; caching happens after that.
                super.backHandle(resource);
                // Only code 0 is cached. Other results still reach the live data through
                // super.backHandle but leave the cache untouched.
                boolean success = resource.code == 0;
                if (success) {
                    HotSearchCache.saveHotSearch(resource.data);
                }
            }
        });
        apiRequest.call = call;
        return apiRequest;
    }
}

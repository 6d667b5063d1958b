/*
 * Feeds one LiveData with hot-search keywords, first from the locally cached copy and then from
 * the network. loadHotSearch posts the cached model synchronously when one exists, then always
 * enqueues the remote request. The request's callback is constructed with the same LiveData, and
 * each successful answer is written back through HotSearchLocalRepository for later loads.
 */
package com.cylavik.nc.search.network;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.search.network.model.hotsearch.HotSearchModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class HotSearchRepository extends SearchRetrofitRepository {

    private final MutableLiveData<Resource<HotSearchModel>> hotSearchResult = new MutableLiveData<>();

    public LiveData<Resource<HotSearchModel>> getHotSearchResult() {
        return hotSearchResult;
    }

    public void loadHotSearch() {
        loadCachedHotSearch();
    }

    // 加载本地缓存的热搜词
    private void loadCachedHotSearch() {
        HotSearchModel hotSearchModel = HotSearchLocalRepository.getCachedModel();
        // With no cache nothing is posted here, and observers wait for the remote answer.
        if (hotSearchModel != null) {
            Resource<HotSearchModel> resource = Resource.success(hotSearchModel);
            hotSearchResult.setValue(resource);
        }
        fetchRemoteHotSearch();

    }

    // 加载远程接口的热搜词
    private LiveDataResult<HotSearchModel> fetchRemoteHotSearch() {
        LiveDataResult<HotSearchModel> result = new LiveDataResult<>();
        result.liveData = hotSearchResult;
        result.call = searchService.getHotSearch();
        result.call.enqueue(new ApiCallback<HotSearchModel>(hotSearchResult) {
            @Override
            public void backHandle(Resource<HotSearchModel> resource) {
                super.backHandle(resource);
                // Only a successful answer overwrites the cache; a failed request leaves the
                // previous copy for the next launch.
                boolean success = resource.status == 0;
                // A status of 0 is the value treated as success.
                if (success) {
                    HotSearchLocalRepository.saveCachedModel(resource.data);
                }
            }
        });
        return result;
    }

}

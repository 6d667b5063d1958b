/*
 * Fetches a generic list of a given type through the service inherited from
 * PersonalCenterRepository. Every call reports into one LiveData owned by the repository.
 * Observers of getLiveData therefore see each request's result in turn, and a later result
 * replaces an earlier one. The LiveDataResult that is returned pairs that LiveData with the call.
 */
package com.cylavik.nc.mine.record.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.mine.network.PersonalCenterRepository;
import com.cylavik.nc.mine.network.model.GenericListModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class GenericListRepository extends PersonalCenterRepository {
    /**
     * Created once per repository and reused by every requestList call.
     */
    private final MutableLiveData<Resource<GenericListModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<GenericListModel>> getLiveData() {
        return liveData;
    }

    public LiveDataResult<GenericListModel> requestList(String listType) {
        LiveDataResult<GenericListModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = liveData;
        // The call is enqueued at once and runs asynchronously. ApiCallback receives liveData and
        // reports the outcome into it.
        liveDataResult.call = service.fetchRecords(listType);
        liveDataResult.call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }
}

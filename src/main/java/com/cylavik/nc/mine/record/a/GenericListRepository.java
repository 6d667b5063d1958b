/*
 * Requests records of a given type through the inherited service and reports them into one
 * LiveData. fetchList puts that LiveData both on the returned ApiRequest and into the ApiCallback,
 * so getLiveData observers and request holders share it.
 */
package com.cylavik.nc.mine.record.a;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.mine.network.PersonalCenterRepository;
import com.cylavik.nc.mine.network.model.GenericListModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class GenericListRepository extends PersonalCenterRepository {
    /**
     * Shared by every fetchList call on this repository, so results of all calls reach observers
     * through one stream.
     */
    private final MutableLiveData<Resource<GenericListModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<GenericListModel>> getLiveData() {
        return liveData;
    }

    public ApiRequest<GenericListModel> fetchList(String type) {
        ApiRequest<GenericListModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = liveData;
        apiRequest.call = service.fetchRecords(type);
        apiRequest.call.enqueue(new ApiCallback(liveData));

        return apiRequest;
    }
}

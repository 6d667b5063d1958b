package com.cylavik.nc.search.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.search.repository.model.resource.ResourceModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import retrofit2.Call;

public class ResourceViewModel extends BaseSearchViewModel {
    private final MutableLiveData<Resource<ResourceModel>> resourceLiveData = new MutableLiveData<>();

    public LiveData<Resource<ResourceModel>> getResourceLiveData() {
        return resourceLiveData;
    }

    /**
     * There is no cache here: every call goes to the network, and the results reach
     * resourceLiveData through ApiCallback. The returned ApiRequest holds the call.
     */
    public ApiRequest<ResourceModel> fetchResource(String userPhone) {
        ApiRequest<ResourceModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = resourceLiveData;
        Call<Model<ResourceModel>> call = hotSearchApi.getResource(userPhone);
        call.enqueue(new ApiCallback<>(resourceLiveData));
        apiRequest.call = call;
        return apiRequest;
    }
}

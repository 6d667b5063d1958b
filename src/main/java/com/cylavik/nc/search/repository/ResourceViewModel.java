package com.cylavik.nc.search.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;

import com.cylavik.nc.search.repository.model.resource.ResourceModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class ResourceViewModel extends BaseSearchViewModel {
    private final MutableLiveData<Resource<ResourceModel>> resourceLiveData = new MutableLiveData<>();

    public LiveData<Resource<ResourceModel>> getResourceLiveData() {
        return resourceLiveData;
    }

    /**
     * There is no cache here: every call goes to the network, and the results reach
     * resourceLiveData through ApiCallback. The returned LiveDataResult holds the call.
     */
    public LiveDataResult<ResourceModel> fetchResource(String userPhone) {
        LiveDataResult<ResourceModel> apiRequest = new LiveDataResult<>();
        apiRequest.liveData = resourceLiveData;
        Call<Model<ResourceModel>> call = hotSearchApi.getResource(userPhone);
        call.enqueue(new ApiCallback<>(resourceLiveData));
        apiRequest.call = call;
        return apiRequest;
    }
}

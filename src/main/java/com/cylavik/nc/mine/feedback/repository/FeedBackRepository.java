/*
 * Sends a feedback submission through the inherited api and publishes the outcome into a single
 * LiveData, which observers read from getResult.
 */
package com.cylavik.nc.mine.feedback.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.mine.network.BaseMineRepository;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class FeedBackRepository extends BaseMineRepository {

    private final MutableLiveData<Resource<CommonModel>> result = new MutableLiveData<>();

    public MutableLiveData<Resource<CommonModel>> getResult() {
        return result;
    }

    /**
     * Every call writes into the same result LiveData, so observers see each submission's outcome
     * in turn. The request is enqueued before it is returned, so the caller receives a call that
     * is already in flight.
     */
    public ApiRequest<CommonModel> submitFeedback(String phone, String description) {
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = result;
        apiRequest.call = api.submitFeedback(phone, description);
        apiRequest.call.enqueue(new ApiCallback(result));
        return apiRequest;
    }

}

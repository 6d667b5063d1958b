/*
 * Starts the attention-list request in the background and returns at once. The returned
 * LiveDataResult pairs the enqueued call with a new MutableLiveData, and that LiveData is handed
 * to the ApiCallback.
 */
package com.cylavik.nc.mine.attention.api;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.mine.network.BaseMineRepository;
import com.cylavik.nc.mine.network.model.DataListModel;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.network.LiveDataResult;

public class AttentionListRequest extends BaseMineRepository{

    public LiveDataResult<DataListModel> loadAttentionList(){
        LiveDataResult<DataListModel> apiRequest = new LiveDataResult<>();
        // The LiveData is created before the call is enqueued, so the callback already has a
        // target when it is built.
        apiRequest.liveData = new MutableLiveData<>();
        apiRequest.call = api.getAttentionList();
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }
}

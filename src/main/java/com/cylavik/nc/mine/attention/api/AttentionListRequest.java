package com.cylavik.nc.mine.attention.api;

import android.arch.lifecycle.j;

import com.cylavik.nc.mine.network.BaseMineRepository;
import com.cylavik.nc.mine.network.model.DataListModel;

import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

public class AttentionListRequest extends BaseMineRepository{

    /**
     * Enqueues the call before returning; the returned request holds that call and the same holder
     * the callback was built with, so callers observe liveData.
     */
    public ApiRequest<DataListModel> loadAttentionList(){
        ApiRequest<DataListModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = new j<>();
        apiRequest.call = api.getAttentionList();
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }
}

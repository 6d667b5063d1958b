package com.cylavik.nc.mine.attention.api;

import android.arch.lifecycle.j;
import android.text.TextUtils;

import com.cylavik.nc.mine.network.BaseMineRepository;

import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;

public class AttentionStatusRequest extends BaseMineRepository {

    /**
     * A null or empty appId returns null without starting a call, so callers must null-check
     * before reading liveData or call.
     */
    public ApiRequest<CommonModel> loadAttentionStatus(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        ApiRequest<CommonModel> apiRequest = new ApiRequest<>();
        apiRequest.liveData = new j<>();
        apiRequest.call = api.getAttentionStatus(appId);
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }
}

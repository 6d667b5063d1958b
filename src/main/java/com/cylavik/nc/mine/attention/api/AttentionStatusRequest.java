/*
 * Enqueues the api's cancelAttention call for one app id. It returns a LiveDataResult that pairs
 * that call with the MutableLiveData handed to ApiCallback.
 */
package com.cylavik.nc.mine.attention.api;

import androidx.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.cylavik.nc.mine.network.BaseMineRepository;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class AttentionStatusRequest extends BaseMineRepository {

    public LiveDataResult<CommonModel> loadAttentionStatus(String appId) {
        // A null or empty id returns null and sends no request, so callers must check the result
        // before reading liveData.
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        LiveDataResult<CommonModel> apiRequest = new LiveDataResult<>();
        apiRequest.liveData = new MutableLiveData<>();
        apiRequest.call = api.cancelAttention(appId);
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }
}

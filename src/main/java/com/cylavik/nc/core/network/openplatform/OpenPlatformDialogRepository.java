/*
 * Requests the open platform dialog through coreApi. It reports the outcome into one shared
 * LiveData of Resource<OpenPlatformModel>.
 */
package com.cylavik.nc.core.network.openplatform;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.openplatform.model.OpenPlatformModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 开放平台弹窗Repository
 */
public class OpenPlatformDialogRepository extends CoreRepository {

    /**
     * Shared by every requestDialog call, so repeated requests all feed the same LiveData that
     * getResourceData exposes.
     */
    private final MutableLiveData<Resource<OpenPlatformModel>> resourceData = new MutableLiveData<>();

    public LiveData<Resource<OpenPlatformModel>> getResourceData() {
        return resourceData;
    }

    /**
     * Builds a LiveDataResult that holds the shared LiveData and the new call. It then enqueues
     * the call with an ApiCallback over resourceData and returns the result, so the caller gets
     * both.
     */
    public LiveDataResult<OpenPlatformModel> requestDialog(String csrf,String debugExt) {
        LiveDataResult<OpenPlatformModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = resourceData;
        liveDataResult.call = coreApi.getOpenPlatformDialog(csrf,debugExt);
        liveDataResult.call.enqueue(new ApiCallback<>(resourceData));
        return liveDataResult;
    }
}
